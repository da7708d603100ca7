/*
 * Hands Dagger ColumnsViewModel instances built with the no-argument constructor, either through
 * get() on the factory or through the static newInstance().
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class ColumnsViewModel_Factory implements Factory<ColumnsViewModel> {
  /**
   * The factory keeps no state, so one shared object serves every caller of create().
   */
  private static final ColumnsViewModel_Factory INSTANCE = new ColumnsViewModel_Factory();

  @Override
  public ColumnsViewModel get() {
    return new ColumnsViewModel();
  }

  public static ColumnsViewModel_Factory create() {
    return INSTANCE;
  }

  public static ColumnsViewModel newInstance() {
    return new ColumnsViewModel();
  }
}
