/*
 * Builds the settings screen: it shows the build's version name, binds the notification and
 * analytics switches to stored preferences, and wires rows that open a licenses dialog or web
 * pages. Each switch takes its stored value, defaulting to true, before its change listener is
 * attached. Switch changes are written straight back to preferences, and the analytics switch also
 * turns analytics collection on or off. The privacy and ixriren rows open FragmentWebView inside
 * ActivityContent, passing a page address and a title resource in a Bundle.
 */
package com.ixriren.pcguia.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixriren.BuildConfig
import com.ixriren.databinding.FragmentSettingsBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.SettingsViewModel
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.constants.Constants
import com.ixriren.utils.constants.ConstantsPCG
import de.psdev.licensesdialog.LicensesDialogFragment
import javax.inject.Inject

class FragmentSettings : FragmentBasePCG<FragmentSettingsBinding, SettingsViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory is filled by injection and must be set before this runs, or the lateinit
     * access throws.
     */
    override fun defineViewModel(): SettingsViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun doOnCreated() {
        hasDrawerMenu = true
        dataBinding.version.text = BuildConfig.VERSION_NAME_GIT

        // The listener is not attached yet, so setting the saved state here writes nothing back to
        // preferences.
        dataBinding.swtNotifications.isChecked = preferences.getBoolean(ConstantsPCG.NOTIFICATIONS, true)!!
        dataBinding.swtAnalytics.isChecked = preferences.getBoolean(Constants.ANALYTICS, true)!!

        dataBinding.swtNotifications.setOnCheckedChangeListener { _, state -> preferences.setBoolean(ConstantsPCG.NOTIFICATIONS, state) }
        dataBinding.swtAnalytics.setOnCheckedChangeListener { _, state ->
            preferences.setBoolean(Constants.ANALYTICS, state)
            // The stored flag and the live collection setting change together, so the switch acts
            // at once and not only on the next start.
            firebaseAnalytics.setAnalyticsCollectionEnabled(state)
        }

        dataBinding.openSource.setOnClickListener { onOpenSourceDialog() }
        dataBinding.rltPrivacy.setOnClickListener { privacy() }
        // Tapping the whole row toggles its switch
        dataBinding.rltNotifications.setOnClickListener { _ -> dataBinding.swtNotifications.isChecked = !dataBinding.swtNotifications.isChecked }
        // Flipping isChecked fires the listener set above, so a row tap saves the preference and
        // updates analytics collection the same way a switch tap does.
        dataBinding.rltAnalytics.setOnClickListener { _ -> dataBinding.swtAnalytics.isChecked = !dataBinding.swtAnalytics.isChecked }
        dataBinding.ixriren.setOnClickListener { openIxriren() }
    }

    private fun onOpenSourceDialog() {
        // Throws NullPointerException if the fragment has no context, that is, when it is not
        // attached. The license list comes from R.raw.notices.
        LicensesDialogFragment.Builder(context ?: throw NullPointerException())
                .setNotices(R.raw.notices)
                .build()
                .show(childFragmentManager, null)
    }

    private fun privacy() {
        val bundle = Bundle()
        bundle.putString(ConstantsPCG.PAGE, "https://www.magazine.example/privacy-policy/")
        bundle.putInt(ConstantsPCG.TITLE, R.string.privacy)
        // The bundle carries the page address and title resource for FragmentWebView.
        ActivityCall.init(activity!!, ActivityContent::class, FragmentWebView::class)
                .setBundle(bundle)
                .build()
    }

    private fun openIxriren() {
        val bundle = Bundle()
        bundle.putString(ConstantsPCG.PAGE, "http://studio.example")
        bundle.putInt(ConstantsPCG.TITLE, R.string.ixriren)
        // Same launch as privacy() but with another page and title. activity!! throws if the
        // fragment is detached.
        ActivityCall.init(activity!!, ActivityContent::class, FragmentWebView::class)
                .setBundle(bundle)
                .build()
    }

    override fun layoutToInflate() = R.layout.fragment_settings
    override fun getFragmentTitle() = R.string.settings
}
