/*
 * Supplies PageRepositoryImpl instances. Each get() fetches a current ApiProvider and AppExecutors
 * from the stored Providers and passes them, in that order, to the repository's two-argument
 * constructor through newInstance(). Neither the factory nor newInstance() keeps the resulting
 * repository, so every call creates a new one.
 */
package com.ixriren.data.repository.page;

import com.ixriren.network.v2.ApiProvider;
import com.ixriren.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageRepositoryImpl_Factory implements Factory<PageRepositoryImpl> {
  private final Provider<ApiProvider> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PageRepositoryImpl_Factory(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public PageRepositoryImpl get() {
    return newInstance(apiProvider.get(), appExecutorsProvider.get());
  }

  public static PageRepositoryImpl_Factory create(Provider<ApiProvider> apiProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PageRepositoryImpl_Factory(apiProvider, appExecutorsProvider);
  }

  public static PageRepositoryImpl newInstance(ApiProvider apiProvider,
      AppExecutors appExecutors) {
    return new PageRepositoryImpl(apiProvider, appExecutors);
  }
}
