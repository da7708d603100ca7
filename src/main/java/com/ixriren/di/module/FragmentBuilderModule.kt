/*
 * Registers an injector for each of the seven fragments, so Dagger generates a subcomponent per
 * fragment type that the Android support injection module looks up when a fragment asks to be
 * injected. A new fragment that needs injection requires one more method here. The empty
 * parentheses on most annotations change nothing, because they list no extra modules.
 */
package com.ixriren.di.module

import com.ixriren.pcguia.ui.fragment.FragmentColumns
import com.ixriren.pcguia.ui.fragment.FragmentComments
import com.ixriren.pcguia.ui.fragment.FragmentContacts
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.pcguia.ui.fragment.FragmentPage
import com.ixriren.pcguia.ui.fragment.FragmentSettings
import com.ixriren.pcguia.ui.fragment.FragmentWebView
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FragmentBuilderModule {

    @ContributesAndroidInjector()
    abstract fun contributesFragmentColumns(): FragmentColumns

    @ContributesAndroidInjector()
    abstract fun contributesFragmentComments(): FragmentComments

    @ContributesAndroidInjector()
    abstract fun contributesFragmentContacts(): FragmentContacts

    @ContributesAndroidInjector
    abstract fun contributesFragmentList(): FragmentList

    @ContributesAndroidInjector()
    abstract fun contributesFragmentPage(): FragmentPage

    @ContributesAndroidInjector()
    abstract fun contributesFragmentSettings(): FragmentSettings

    @ContributesAndroidInjector()
    abstract fun contributesFragmentWebView(): FragmentWebView

}
