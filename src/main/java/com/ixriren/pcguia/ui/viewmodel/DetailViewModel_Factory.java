/*
 * Builds DetailViewModel objects for Dagger, passing each a PostRepository taken from the provider
 * the factory holds.
 */
package com.ixriren.pcguia.ui.viewmodel;

import com.ixriren.data.repository.post.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public DetailViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    // The provider is queried on each call, so sharing of the repository between view models
    // follows the provider's scope.
    return new DetailViewModel(postRepositoryProvider.get());
  }

  public static DetailViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new DetailViewModel_Factory(postRepositoryProvider);
  }

  /**
   * Uses the given repository directly, with no provider involved.
   */
  public static DetailViewModel newInstance(PostRepository postRepository) {
    return new DetailViewModel(postRepository);
  }
}
