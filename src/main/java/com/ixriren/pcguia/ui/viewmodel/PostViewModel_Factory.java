package com.ixriren.pcguia.ui.viewmodel;

import com.ixriren.data.repository.post.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public PostViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    // The repository is fetched from the provider on every call.
    return new PostViewModel(postRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostRepository> postRepositoryProvider) {
    return new PostViewModel_Factory(postRepositoryProvider);
  }

  public static PostViewModel newInstance(PostRepository postRepository) {
    return new PostViewModel(postRepository);
  }
}
