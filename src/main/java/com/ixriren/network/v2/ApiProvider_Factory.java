/*
 * Builds a new ApiProvider on each get call, passing it a WordpressApi taken from the held
 * provider at that moment. newInstance skips the provider when a service is already at hand.
 */
package com.ixriren.network.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProvider_Factory implements Factory<ApiProvider> {
  private final Provider<WordpressApi> serviceProvider;

  public ApiProvider_Factory(Provider<WordpressApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiProvider get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiProvider_Factory create(Provider<WordpressApi> serviceProvider) {
    return new ApiProvider_Factory(serviceProvider);
  }

  public static ApiProvider newInstance(WordpressApi service) {
    return new ApiProvider(service);
  }
}
