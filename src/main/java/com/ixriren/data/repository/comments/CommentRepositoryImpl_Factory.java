/*
 * Creates a CommentRepositoryImpl from two dependencies, an ApiProvider and an AppExecutors. Both
 * are held as Providers and both are read on every get(), which then passes them to newInstance().
 * The constructor receives the API first and the executors second. newInstance() can also be
 * called with ready-made values, with no factory involved.
 */
package com.ixriren.data.repository.comments;

import com.ixriren.network.v2.ApiProvider;
import com.ixriren.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<ApiProvider> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CommentRepositoryImpl_Factory(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    return newInstance(apiProvider.get(), appExecutorsProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CommentRepositoryImpl_Factory(apiProvider, appExecutorsProvider);
  }

  public static CommentRepositoryImpl newInstance(ApiProvider apiProvider,
      AppExecutors appExecutors) {
    return new CommentRepositoryImpl(apiProvider, appExecutors);
  }
}
