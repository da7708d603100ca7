/*
 * Dagger factory that wraps a WordpressApi into an ApiProvider by way of
 * ApiModule.providesApiProvider. The WordpressApi comes from its provider on every get(), so this
 * factory depends on the Retrofit-backed service factory further down the chain.
 */
package com.ixriren.di.module;

import com.ixriren.network.v2.ApiProvider;
import com.ixriren.network.v2.WordpressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesApiProviderFactory implements Factory<ApiProvider> {
  private final ApiModule module;

  private final Provider<WordpressApi> serviceProvider;

  public ApiModule_ProvidesApiProviderFactory(ApiModule module,
      Provider<WordpressApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiProvider get() {
    // A fresh request to the service provider is made on each call; reuse depends on scoping
    // elsewhere.
    return providesApiProvider(module, serviceProvider.get());
  }

  public static ApiModule_ProvidesApiProviderFactory create(ApiModule module,
      Provider<WordpressApi> serviceProvider) {
    return new ApiModule_ProvidesApiProviderFactory(module, serviceProvider);
  }

  public static ApiProvider providesApiProvider(ApiModule instance, WordpressApi service) {
    // Null from the module method throws here with this message.
    return Preconditions.checkNotNull(instance.providesApiProvider(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
