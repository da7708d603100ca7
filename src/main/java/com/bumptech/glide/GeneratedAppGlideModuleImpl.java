package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixriren.utils.AppGlideModuleImpl;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name (no-argument constructor) and lets it stand for the app's
 * module, AppGlideModuleImpl.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final AppGlideModuleImpl appGlideModule;

  public GeneratedAppGlideModuleImpl() {
    appGlideModule = new AppGlideModuleImpl();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  /**
   * Makes every request manager a GlideRequests.
   */
  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
