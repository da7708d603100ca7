/*
 * Hands Dagger SettingsViewModel instances built with the no-argument constructor, through either
 * get() or the static newInstance().
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The factory keeps no state, so one shared object serves every caller of create().
   */
  private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();

  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel();
  }

  public static SettingsViewModel_Factory create() {
    return INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }
}
