/*
 * Hands Dagger WebViewViewModel instances built with the no-argument constructor, through either
 * get() or the static newInstance().
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  /**
   * The factory keeps no state, so one shared object serves every caller of create().
   */
  private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();

  @Override
  public WebViewViewModel get() {
    return new WebViewViewModel();
  }

  public static WebViewViewModel_Factory create() {
    return INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }
}
