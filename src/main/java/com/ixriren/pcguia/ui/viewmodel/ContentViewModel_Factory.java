/*
 * Hands Dagger ContentViewModel instances built with the no-argument constructor, through either
 * get() or the static newInstance().
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  /**
   * The factory keeps no state, so one shared object serves every caller of create().
   */
  private static final ContentViewModel_Factory INSTANCE = new ContentViewModel_Factory();

  @Override
  public ContentViewModel get() {
    return new ContentViewModel();
  }

  public static ContentViewModel_Factory create() {
    return INSTANCE;
  }

  public static ContentViewModel newInstance() {
    return new ContentViewModel();
  }
}
