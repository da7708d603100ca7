/*
 * Hands Dagger ContactsViewModel instances built with the no-argument constructor, through either
 * get() or the static newInstance().
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * The factory keeps no state, so one shared object serves every caller of create().
   */
  private static final ContactsViewModel_Factory INSTANCE = new ContactsViewModel_Factory();

  @Override
  public ContactsViewModel get() {
    return new ContactsViewModel();
  }

  public static ContactsViewModel_Factory create() {
    return INSTANCE;
  }

  public static ContactsViewModel newInstance() {
    return new ContactsViewModel();
  }
}
