/*
 * Binds an injector subcomponent for CommentDialog into the class-keyed factory map, so
 * dagger.android can find it by the dialog's class and use it to inject the dialog's members.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.CommentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilderModule_ContributesCommentDialog.CommentDialogSubcomponent.class)
public abstract class DialogBuilderModule_ContributesCommentDialog {

  private DialogBuilderModule_ContributesCommentDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CommentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentDialogSubcomponent extends AndroidInjector<CommentDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentDialog> {}
  }
}
