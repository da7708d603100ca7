/*
 * Dagger factory that obtains the LiveData call adapter factory from
 * ApiModule.providesLiveDataCallAdapterFactory, which needs no inputs. Its output feeds the
 * Retrofit factory, which registers it for converting calls.
 */
package com.ixriren.di.module;

import com.ixriren.network.v2.adapter.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLiveDataCallAdapterFactoryFactory implements Factory<LiveDataCallAdapterFactory> {
  private final ApiModule module;

  public ApiModule_ProvidesLiveDataCallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    return providesLiveDataCallAdapterFactory(module);
  }

  public static ApiModule_ProvidesLiveDataCallAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvidesLiveDataCallAdapterFactoryFactory(module);
  }

  public static LiveDataCallAdapterFactory providesLiveDataCallAdapterFactory(ApiModule instance) {
    // A null from the module throws with this message rather than reaching the Retrofit builder.
    return Preconditions.checkNotNull(instance.providesLiveDataCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
