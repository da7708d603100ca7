/*
 * Dagger factory that builds a WordpressApi by taking a Retrofit from its provider and passing it
 * to ApiModule.provideApiService. Each get() asks the provider again and calls the module method
 * again, so whether instances are shared depends on how the provider and binding are scoped.
 */
package com.ixriren.di.module;

import com.ixriren.network.v2.WordpressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiServiceFactory implements Factory<WordpressApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WordpressApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same module and provider.
  public static ApiModule_ProvideApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static WordpressApi provideApiService(ApiModule instance, Retrofit retrofit) {
    // A null result from the module method throws with this message rather than being injected.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
