/*
 * Collects every ViewModel into the map that ViewModelFactory receives, with each entry keyed by
 * its class through ViewModelKey. It also binds that factory as the ViewModelProvider.Factory that
 * screens ask for. The include of RepositoryModule makes the repository interfaces available to
 * ViewModel constructors.
 */
package com.ixriren.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixriren.di.annotations.ViewModelKey
import com.ixriren.di.factory.ViewModelFactory
import com.ixriren.pcguia.ui.viewmodel.ColumnsViewModel
import com.ixriren.pcguia.ui.viewmodel.CommentDialogViewModel
import com.ixriren.pcguia.ui.viewmodel.CommentsViewModel
import com.ixriren.pcguia.ui.viewmodel.ContactsViewModel
import com.ixriren.pcguia.ui.viewmodel.ContentViewModel
import com.ixriren.pcguia.ui.viewmodel.DetailViewModel
import com.ixriren.pcguia.ui.viewmodel.PageViewModel
import com.ixriren.pcguia.ui.viewmodel.PostViewModel
import com.ixriren.pcguia.ui.viewmodel.SettingsViewModel
import com.ixriren.pcguia.ui.viewmodel.SplashViewModel
import com.ixriren.pcguia.ui.viewmodel.WebViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [RepositoryModule::class])
internal abstract class ViewModelModule {

    /**
     * Each of these methods adds one map entry: the key comes from the annotation, and the value
     * is a provider for the ViewModel as Dagger builds it. The key class must match the parameter
     * type, because the factory looks entries up by the class it is asked for. Two methods with
     * the same key fail the Dagger build as duplicates.
     */
    @ViewModelKey(ColumnsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsColumnsViewModel(columnsViewModel: ColumnsViewModel): ViewModel

    @ViewModelKey(CommentDialogViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsCommentDialogViewModel(commentDialogViewModel: CommentDialogViewModel): ViewModel

    @ViewModelKey(CommentsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsCommentsViewModel(commentsViewModel: CommentsViewModel): ViewModel

    @ViewModelKey(ContactsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsContactsViewModel(contactsViewModel: ContactsViewModel): ViewModel

    @ViewModelKey(ContentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsContentViewModel(contentViewModel: ContentViewModel): ViewModel

    @ViewModelKey(DetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsDetailViewModel(detailViewModel: DetailViewModel): ViewModel

    @ViewModelKey(PageViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsPageViewModel(pageViewModel: PageViewModel): ViewModel

    @ViewModelKey(PostViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsPostViewModel(postViewModel: PostViewModel): ViewModel

    @ViewModelKey(SettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @ViewModelKey(SplashViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    /**
     * A new ViewModel needs a method like these; without one, the factory throws when asked for
     * that class.
     */
    @ViewModelKey(WebViewViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsWebViewViewModel(webViewViewModel: WebViewViewModel): ViewModel


    /**
     * Exposes the singleton factory under the framework interface, so screens can inject
     * ViewModelProvider.Factory without depending on the concrete class.
     */
    @Binds
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

}
