/*
 * Dagger factory that supplies an ObjectMapper by calling ApiModule.provideObjectMapper, which
 * takes no dependencies, on the held module instance.
 */
package com.ixriren.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ApiModule module;

  public ApiModule_ProvideObjectMapperFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static ApiModule_ProvideObjectMapperFactory create(ApiModule module) {
    return new ApiModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(ApiModule instance) {
    // The module's result is checked for null here, so a null ObjectMapper fails at provision time
    // with this message.
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
