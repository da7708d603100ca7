/*
 * Registers an injector for each of the three activities, so Dagger generates a subcomponent per
 * activity that fills its injected fields when the activity asks the Android injection support to
 * inject it.
 */
package com.ixriren.di.module

import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.activity.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributesActivityContent(): ActivityContent

    @ContributesAndroidInjector
    abstract fun contributesActivityDetail(): ActivityDetail

    @ContributesAndroidInjector
    abstract fun contributesSplashActivity(): SplashActivity

}
