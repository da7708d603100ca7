/*
 * Completes a CommentDialog by supplying its fragment injector and its view-model factory.
 * injectMembers reads each stored provider once. The fragment injector goes through the dialog
 * base-class injector, and the factory goes through injectViewModelFactory. Because the providers
 * are held rather than resolved at construction, values are produced only when a dialog instance
 * is actually injected.
 */
package com.ixriren.pcguia.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.DialogBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentDialog_MembersInjector implements MembersInjector<CommentDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentDialog_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentDialog instance) {
    // The dialog base-class injector is used here instead of the fragment one, so the inherited
    // field is set by the injector that matches the dialog's superclass chain.
    DialogBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field store: the argument, null included, is written as is, and
   * viewModelFactory must be visible from this package.
   */
  public static void injectViewModelFactory(CommentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
