/*
 * Gives Dagger CommentDialogViewModel instances made with the no-argument constructor, either
 * through get() on the factory or through the static newInstance() call.
 */
package com.ixriren.pcguia.ui.viewmodel;

import dagger.internal.Factory;

public final class CommentDialogViewModel_Factory implements Factory<CommentDialogViewModel> {
  /**
   * The factory holds no fields besides this one, so a single shared object is enough for every
   * caller of create().
   */
  private static final CommentDialogViewModel_Factory INSTANCE = new CommentDialogViewModel_Factory();

  @Override
  public CommentDialogViewModel get() {
    return new CommentDialogViewModel();
  }

  public static CommentDialogViewModel_Factory create() {
    return INSTANCE;
  }

  public static CommentDialogViewModel newInstance() {
    return new CommentDialogViewModel();
  }
}
