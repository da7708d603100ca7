/*
 * Registers an injector for the comment dialog so it can receive Dagger-injected fields.
 */
package com.ixriren.di.module

import com.ixriren.pcguia.ui.fragment.CommentDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class DialogBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributesCommentDialog(): CommentDialog
}
