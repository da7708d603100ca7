/*
 * Declares the application-wide Dagger component that merges the listed modules into one
 * singleton-scoped graph and injects the application object. A caller obtains it through the
 * nested builder, supplying the Application before calling build. The Android injection modules
 * then serve the activities, fragments, dialog and service registered in the builder modules.
 */
package com.ixriren.di.component

import android.app.Application
import com.ixriren.app.PcGuiaApp
import com.ixriren.di.module.ActivityBuilderModule
import com.ixriren.di.module.ApiModule
import com.ixriren.di.module.DatabaseModule
import com.ixriren.di.module.DialogBuilderModule
import com.ixriren.di.module.FragmentBuilderModule
import com.ixriren.di.module.ReceiverModule
import com.ixriren.di.module.ServiceModule
import com.ixriren.di.module.UtilsModule
import com.ixriren.di.module.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Component(
    modules = [AndroidSupportInjectionModule::class,
        ActivityBuilderModule::class,
        DatabaseModule::class,
        DialogBuilderModule::class,
        FragmentBuilderModule::class,
        UtilsModule::class,
        ApiModule::class,
        ReceiverModule::class,
        ServiceModule::class,
        ViewModelModule::class
    ]
)
@Singleton
internal interface AppComponent : AndroidInjector<PcGuiaApp> {


    override fun inject(app: PcGuiaApp)

    @Component.Builder
    interface Builder {
        // Puts the passed Application into the graph, so modules can depend on it without
        // providing it themselves.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
