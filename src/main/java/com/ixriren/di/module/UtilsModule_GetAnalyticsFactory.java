/*
 * Dagger factory that obtains a FirebaseAnalytics instance by asking UtilsModule.getAnalytics for
 * it, passing the PcGuiaApp taken from its provider. The app instance is fetched again on every
 * get(), so the module method runs once per provision unless scoping elsewhere caches the result.
 */
package com.ixriren.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixriren.app.PcGuiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_GetAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final UtilsModule module;

  private final Provider<PcGuiaApp> appProvider;

  public UtilsModule_GetAnalyticsFactory(UtilsModule module, Provider<PcGuiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return getAnalytics(module, appProvider.get());
  }

  // Static equivalent of the constructor, taking the same module and app provider.
  public static UtilsModule_GetAnalyticsFactory create(UtilsModule module,
      Provider<PcGuiaApp> appProvider) {
    return new UtilsModule_GetAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics getAnalytics(UtilsModule instance, PcGuiaApp app) {
    // A null FirebaseAnalytics from the module fails here with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
