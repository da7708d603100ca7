/*
 * Builds CommentsViewModel objects for Dagger, each constructed with a CommentRepository drawn
 * from the provider that the factory holds.
 */
package com.ixriren.pcguia.ui.viewmodel;

import com.ixriren.data.repository.comments.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentsViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Asks the provider anew on every call, so whether separate view models share one repository
    // depends on how that provider is scoped.
    return new CommentsViewModel(commentRepositoryProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentsViewModel_Factory(commentRepositoryProvider);
  }

  /**
   * Bypasses the provider and uses the repository passed in.
   */
  public static CommentsViewModel newInstance(CommentRepository commentRepository) {
    return new CommentsViewModel(commentRepository);
  }
}
