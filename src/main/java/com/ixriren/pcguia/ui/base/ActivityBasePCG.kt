/*
 * Gives this app's activities shared handling of the toolbar, navigation drawer, tabs, snackbars
 * and loading and error panels, all found by id in the bound layout. Most of it follows the
 * fragment in the container given by containerId(). On each resume, that fragment's title and its
 * hasTabs, hasBack and hasDrawerMenu flags set the toolbar title, tab visibility and navigation
 * icon. Tab selections and back presses are also passed to that fragment. A feature whose view is
 * missing from the layout simply does nothing.
 */
package com.ixriren.pcguia.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.ixriren.pcguia.R
import com.ixriren.ui.UiUxUtils
import com.ixriren.ui.base.ActivityBase
import com.ixriren.ui.widgets.MaterialSearchView

/**
 * T and VM are passed straight to ActivityBase; drawer menu clicks come back to this class as the
 * NavigationView item listener.
 */
abstract class ActivityBasePCG<T : ViewDataBinding, VM : ViewModel> : ActivityBase<T, VM>(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each view below is looked up in dataBinding.root on first read, and the result is kept even
     * when it is null, so a layout without that id turns the feature off for the activity's life.
     */
    protected val toolbar: Toolbar? by lazy {
        dataBinding.root.findViewById<Toolbar>(R.id.toolbar)
    }

    val searchView: MaterialSearchView? by lazy {
        dataBinding.root.findViewById<MaterialSearchView>(R.id.search_view)
    }

    protected val tabLayout: TabLayout? by lazy {
        dataBinding.root.findViewById<TabLayout>(R.id.tabs)
    }

    /**
     * Holds the toggle from the last initializeToolbar call so the next call can take it off the
     * drawer before adding a new one.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    protected val drawerLayout: DrawerLayout? by lazy {
        dataBinding.root.findViewById<DrawerLayout>(R.id.drawer_layout)
    }

    protected val navigationView: NavigationView? by lazy {
        dataBinding.root.findViewById<NavigationView>(R.id.navigation_view)
    }

    protected val errorLayout: LinearLayout? by lazy {
        dataBinding.root.findViewById<LinearLayout>(com.ixriren.pcguia.R.id.error_layout)
    }

    protected val errorTitle: TextView? by lazy {
        dataBinding.root.findViewById<TextView>(com.ixriren.pcguia.R.id.error_message)
    }

    protected val errorButton: Button? by lazy {
        dataBinding.root.findViewById<Button>(com.ixriren.pcguia.R.id.try_again)
    }

    protected val loading: RelativeLayout? by lazy {
        dataBinding.root.findViewById<RelativeLayout>(com.ixriren.pcguia.R.id.loading)
    }

    /**
     * The work is posted to the tab layout's queue, so it runs after this call returns; with no
     * tabs view, nothing is set up.
     */
    fun setViewPager(viewPager: ViewPager) {
        tabLayout?.post {
            tabLayout?.setupWithViewPager(viewPager)
            // This listener is added on top of those from setupWithViewPager: its super calls move
            // the pager, and then it tells the current fragment.
            tabLayout?.addOnTabSelectedListener(TabViewPagerOnTabSelectedListener(viewPager))
            // fitTabsToTextWidth() posts its own work, so it runs after the padding, scrollable mode
            // and centre gravity below have been applied.
            fitTabsToTextWidth()
            tabLayout?.setPadding(0, 0, 0, 0)
            tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout?.tabGravity = TabLayout.GRAVITY_CENTER
        }
    }

    /**
     * Forwards to the fragment in the activity's container, not to the pager page, and only when
     * that fragment is a FragmentBasePCG.
     */
    private inner class TabViewPagerOnTabSelectedListener(viewPager: ViewPager) : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

        override fun onTabReselected(tab: TabLayout.Tab) {
            super.onTabReselected(tab)
            getCurrentFragment()?.let {
                it.onTabReselected(tab)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            super.onTabSelected(tab)
            getCurrentFragment()?.let {
                it.onTabSelected(tab)
            }
        }
    }

    // Shrinks each tab to the width of its text by reading the private "textView" field of the tab view
    private fun fitTabsToTextWidth() {
        tabLayout?.post {
            try {
                // Takes the TabLayout's first child to be the strip holding one view per tab.
                val tabStrip = tabLayout?.getChildAt(0) as LinearLayout
                // This pixel value is applied as both the left and right margin of every tab.
                val tabMarginPx = UiUxUtils.dpToPx(tabLayout?.context!!, 10f)

                for (i in 0 until tabStrip.childCount) {
                    val tabView = tabStrip.getChildAt(i)

                    // A tab view without this field throws here, and because the catch is outside
                    // the loop, that tab and all later ones keep their old size.
                    val mTextViewField = tabView.javaClass.getDeclaredField("textView")
                    mTextViewField.isAccessible = true

                    val mTextView = mTextViewField.get(tabView) as TextView

                    tabView.setPadding(0, 0, 0, 0)

                    // A width of 0 means the text has not been laid out yet. In that case,
                    // measure(0, 0) passes unspecified specs, so measuredWidth is the text's
                    // natural width. For example, text measuring 96 px makes a 96 px tab, with
                    // tabMarginPx on each side.
                    var width = mTextView.width
                    if (width == 0) {
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }

                    val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = width
                    layoutParams.leftMargin = tabMarginPx
                    layoutParams.rightMargin = tabMarginPx

                    tabView.layoutParams = layoutParams

                    tabView.invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A fragment with hasBack gets its exit animation set and the keyboard closed before the
     * default back handling runs.
     */
    override fun onBackPressed() {
        getCurrentFragment()?.let {
            if (it.hasBack) {
                UiUxUtils.hideSoftKeyboard(this)
                defineActivityTransitionAnimation(this, it.defineActivityAnimationExit())
            }
        }

        // Reached every time, whether or not a fragment was found.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        UiUxUtils.hideSoftKeyboard(this)

        // Layouts where layoutToInflate() is -1, or that have no toolbar, skip all toolbar, title
        // and tab setup.
        if (layoutToInflate() == -1 || toolbar == null) {
            return
        }

        // This runs before the flags below, so a fragment with both hasDrawerMenu and hasBack ends
        // up with the back arrow, which replaces the menu icon set in initializeToolbar.
        initializeToolbar()

        getCurrentFragment()?.let {
            toolbar?.setTitle(it.fragmentTitle)

            if (it.hasTabs) {
                tabLayout?.visibility = View.VISIBLE
            } else {
                tabLayout?.visibility = View.GONE
            }

            if (it.hasBack) {
                toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
            }
        }
    }

    /**
     * Returns null when containerId() is -1, when the container is empty, or when it holds a
     * fragment of any other type.
     */
    fun getCurrentFragment(): FragmentBasePCG<*, *>? {
        val containerId = containerId()
        if (containerId == -1) {
            return null
        }
        val fragment: Fragment? = supportFragmentManager.findFragmentById(containerId)
        return when {
            fragment is FragmentBasePCG<*, *> -> fragment
            else -> null
        }
    }

    /**
     * These public overloads anchor the snackbar to the root of the bound layout.
     */
    fun showSnackbarMessage(@StringRes messageResId: Int) {
        showSnackbarMessage(dataBinding.root, getString(messageResId))
    }

    fun showSnackbarMessage(message: String) {
        showSnackbarMessage(dataBinding.root, message)
    }

    fun showSnackbarMessage(@StringRes messageResId: Int, @StringRes actionTextResId: Int) {
        showSnackbarMessage(dataBinding.root, messageResId, actionTextResId)
    }

    fun showSnackbarMessage(message: String, @StringRes actionTextResId: Int) {
        showSnackbarMessage(dataBinding.root, message, actionTextResId)
    }

    fun showSnackbarMessage(@StringRes messageResId: Int, @StringRes actionTextResId: Int, clickListener: View.OnClickListener) {
        showSnackbarMessage(dataBinding.root, messageResId, actionTextResId, clickListener)
    }

    /**
     * Shows a snackbar with no action that hides on its own after the long duration.
     */
    protected fun showSnackbarMessage(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundResource(R.color.textColorPrimary)
        snackbar.show()
    }

    /**
     * Has no timeout, and its action button only dismisses the snackbar.
     */
    protected fun showSnackbarMessage(view: View, @StringRes messageResId: Int, @StringRes actionTextResId: Int) {
        val snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundResource(R.color.textColorPrimary)
        snackbar.setAction(actionTextResId) { snackbar.dismiss() }
        snackbar.setActionTextColor(resources.getColor(android.R.color.white)).show()
    }

    protected fun showSnackbarMessage(view: View, message: String, @StringRes actionTextResId: Int) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundResource(R.color.textColorPrimary)
        snackbar.setAction(actionTextResId) { snackbar.dismiss() }
        snackbar.setActionTextColor(resources.getColor(android.R.color.white)).show()
    }

    /**
     * Has no timeout, and its action runs the given listener in place of the plain dismiss used by
     * the other overloads.
     */
    protected fun showSnackbarMessage(view: View, @StringRes messageResId: Int, @StringRes actionTextResId: Int, clickListener: View.OnClickListener) {
        val snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundResource(R.color.textColorPrimary)
        snackbar.setAction(actionTextResId, clickListener)
                .setActionTextColor(resources.getColor(android.R.color.white)).show()
    }

    /**
     * Sets the toolbar as the action bar on every call; the drawer is wired only when the current
     * fragment has hasDrawerMenu.
     */
    fun initializeToolbar() {
        setSupportActionBar(toolbar)

        getCurrentFragment()?.let {
            if (it.hasDrawerMenu) {
                val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
                        this, drawerLayout,
                        toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

                // The toggle of the previous resume is replaced, not kept beside the new one.
                drawerToggle?.let { old -> drawerLayout?.removeDrawerListener(old) }
                drawerToggle = toggle
                drawerLayout?.addDrawerListener(toggle)
                // Brings the toggle's indicator in line with whether the drawer is open right now.
                toggle.syncState()

                navigationView?.setNavigationItemSelectedListener(this)
                // Set after syncState, so this icon replaces the one the toggle put on the
                // toolbar.
                toolbar?.setNavigationIcon(R.drawable.ic_menu)
            }
        }
    }

    /**
     * Does nothing unless both the loading and error views exist; otherwise it shows loading and
     * hides the error panel.
     */
    protected fun showLoading() {
        if (loading == null || errorLayout == null) {
            return
        }

        loading?.visibility = View.VISIBLE
        errorLayout?.visibility = View.GONE
    }

    /**
     * With both views present, hides loading and the error panel alike.
     */
    fun hideLoading() {
        if (loading == null || errorLayout == null) {
            return
        }

        loading?.visibility = View.GONE
        errorLayout?.visibility = View.GONE
    }

    fun showError(@StringRes errorMessage: Int) {
        showError(errorMessage, false, null)
    }

    fun showError(errorMessage: String) {
        showError(errorMessage, false, null)
    }

    /**
     * Resolves the string resource and hands over to the String version.
     */
    protected fun showError(@StringRes errorMessage: Int, showErrorButton: Boolean, onClickListener: View.OnClickListener?) {
        showError(getString(errorMessage), showErrorButton, onClickListener)
    }

    /**
     * Needs both the loading and error views, like the loading methods, even though it only hides
     * loading.
     */
    protected fun showError(errorMessage: String, showErrorButton: Boolean, onClickListener: View.OnClickListener?) {
        if (loading == null || errorLayout == null) {
            return
        }

        errorTitle?.text = errorMessage

        // The listener may be null, in which case the button shows but has no click action.
        if (showErrorButton) {
            errorButton?.setOnClickListener(onClickListener)
            errorButton?.visibility = View.VISIBLE
            errorLayout?.visibility = View.VISIBLE
        } else {
            errorButton?.visibility = View.GONE
        }

        errorLayout?.visibility = View.VISIBLE
        loading?.visibility = View.GONE
    }
}
