/*
 * Base fragment that adds Firebase analytics, app preferences and a shared loading and error
 * overlay on top of FragmentBase, and gives empty tab-listener callbacks. onCreateView creates the
 * analytics and preferences objects before delegating to the parent, so every later callback
 * depends on it having run. onResume then reads the analytics preference and records a screen
 * view. The overlay methods locate their views by id in the binding root, and they do nothing
 * unless the layout contains both loading and error_layout.
 */
package com.ixriren.pcguia.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.app.PcGuiaApp
import com.ixriren.pcguia.R
import com.ixriren.ui.UiUxUtils
import com.ixriren.ui.base.FragmentBase
import com.ixriren.utils.Preferences
import com.ixriren.utils.constants.Constants

abstract class FragmentBasePCG<T : ViewDataBinding, VM : ViewModel> : FragmentBase<T, VM>(), TabLayout.OnTabSelectedListener {

    lateinit var preferences: Preferences
    lateinit var firebaseAnalytics: FirebaseAnalytics

    internal var hasBack: Boolean = false
    internal var hasDrawerMenu: Boolean = false
    internal var hasTabs: Boolean = false

    /**
     * Each view is looked up on every use in the current layout, which is inflated anew with each
     * view; it is null when the layout lacks that id.
     */
    private val errorLayout: LinearLayout?
        get() = dataBinding.root.findViewById<LinearLayout>(R.id.error_layout)
    private val errorTitle: TextView?
        get() = dataBinding.root.findViewById<TextView>(R.id.error_message)
    private val errorButton: Button?
        get() = dataBinding.root.findViewById<Button>(R.id.try_again)

    private val loading: RelativeLayout?
        get() = dataBinding.root.findViewById<RelativeLayout>(R.id.loading)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs only when the fragment becomes visible again and a host activity is attached;
            // the host is cast to ActivityBasePCG to rebuild its toolbar.
            if (baseActivity != null) {
                (baseActivity as ActivityBasePCG<*, *>).initializeToolbar()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Both lateinit fields are assigned here, so onResume and the track methods need
        // onCreateView to have run first. activity!! throws if the fragment is not attached.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext);
        preferences = Preferences(activity!!.application as PcGuiaApp)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        UiUxUtils.hideSoftKeyboard(baseActivity as AppCompatActivity)

        // Analytics counts as enabled when the preference has never been stored.
        val analytics = preferences.getBoolean(Constants.ANALYTICS, true)!!

        // A fragmentTitle of -1 marks a screen without a title resource, which is never tracked,
        // since getString needs a real id.
        if (fragmentTitle != -1 && analytics) {
            trackScreenView(baseActivity as Activity, fragmentTitle)
        }
    }

    fun trackScreenView(context: Activity, screenName: Int) {
        // The screen name is the resolved text of the string resource. The null argument leaves
        // the screen class to the library default.
        firebaseAnalytics.setCurrentScreen(context, getString(screenName), null)
    }

    /**
     * Sends a SELECT_CONTENT event that carries the item name and the content type.
     */
    fun trackEvent(name: String, type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Only fragments with a menu resource (id above -1) whose menu contains R.id.search hand
        // that item to the host activity's searchView.
        if (menuResourceId > -1) {
            val menuItem = menu.findItem(R.id.search)
            menuItem?.let {
                val searchView = (baseActivity as ActivityBasePCG<*, *>).searchView
                searchView?.setMenuItem(menuItem)
            }

        }
    }

    fun showLoading() {
        // Each getter calls findViewById again, so the null checks and the later ?. calls each
        // repeat the lookup.
        if (loading != null && errorLayout != null) {
            loading?.visibility = View.VISIBLE
            errorLayout?.visibility = View.GONE
        }
    }

    fun hideLoading() {
        if (loading != null && errorLayout != null) {
            loading?.visibility = View.GONE
            errorLayout?.visibility = View.GONE
        }
    }

    fun showError(@StringRes errorMessage: Int) {
        showError(errorMessage, false, null)
    }

    fun showError(errorMessage: String) {
        showError(errorMessage, false, null)
    }

    /**
     * Resolves the string resource and delegates to the String overload, which does all of the
     * view work.
     */
    fun showError(@StringRes errorMessage: Int, showErrorButton: Boolean, onClickListener: View.OnClickListener?) {
        val message = getString(errorMessage)
        showError(message, showErrorButton, onClickListener)
    }

    fun showError(errorMessage: String, showErrorButton: Boolean, onClickListener: View.OnClickListener?) {
        // Both loading and error_layout must exist in the layout; errorTitle and errorButton may
        // be missing and are then skipped one by one.
        if (loading != null && errorLayout != null) {
            errorTitle?.text = errorMessage

            if (showErrorButton) {
                // When no button is requested it is hidden, so a retry button from an earlier
                // error does not stay on screen.
                errorButton?.setOnClickListener(onClickListener)
                errorButton?.visibility = View.VISIBLE
            } else {
                errorButton?.visibility = View.GONE
            }

            errorLayout?.visibility = View.VISIBLE
            loading?.visibility = View.GONE
        }
    }


    /**
     * Empty defaults for the tab listener; subclasses can override the callbacks they use.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {}

}
