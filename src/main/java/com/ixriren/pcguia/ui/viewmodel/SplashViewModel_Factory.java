package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Stateless, so one shared factory is enough; get() still builds a new SplashViewModel on every
   * call.
   */
  private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();

  @Override
  public SplashViewModel get() {
    return new SplashViewModel();
  }

  public static SplashViewModel_Factory create() {
    return INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }
}
