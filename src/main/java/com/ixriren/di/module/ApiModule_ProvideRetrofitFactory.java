/*
 * Dagger factory that assembles a Retrofit from three dependencies: a LiveDataCallAdapterFactory,
 * a Jackson ObjectMapper and an OkHttpClient, each drawn from its own provider. It passes them to
 * ApiModule.provideRetrofit and returns the result. This Retrofit is what the WordpressApi factory
 * consumes, so this sits in the middle of the network graph.
 */
package com.ixriren.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixriren.network.v2.adapter.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() calls the three providers once, in argument order: call adapter factory, then
    // object mapper, then HTTP client.
    return provideRetrofit(module, liveDataCallAdapterFactoryProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  // Static equivalent of the constructor; the four arguments are kept in the same order.
  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, liveDataCallAdapterFactoryProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module with this message instead of returning it to
    // dependants.
    return Preconditions.checkNotNull(instance.provideRetrofit(liveDataCallAdapterFactory, objectMapper, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
