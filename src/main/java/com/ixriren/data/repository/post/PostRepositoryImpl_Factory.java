/*
 * Produces PostRepositoryImpl objects. On each get(), it reads the ApiProvider and AppExecutors
 * Providers and passes those values in that order to newInstance(), which calls the repository
 * constructor directly. The repository is not cached, and create() only wraps the two Providers in
 * a new factory.
 */
package com.ixriren.data.repository.post;

import com.ixriren.network.v2.ApiProvider;
import com.ixriren.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepositoryImpl_Factory implements Factory<PostRepositoryImpl> {
  private final Provider<ApiProvider> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PostRepositoryImpl_Factory(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public PostRepositoryImpl get() {
    return newInstance(apiProvider.get(), appExecutorsProvider.get());
  }

  public static PostRepositoryImpl_Factory create(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PostRepositoryImpl_Factory(apiProvider, appExecutorsProvider);
  }

  public static PostRepositoryImpl newInstance(ApiProvider apiProvider,
      AppExecutors appExecutors) {
    return new PostRepositoryImpl(apiProvider, appExecutors);
  }
}
