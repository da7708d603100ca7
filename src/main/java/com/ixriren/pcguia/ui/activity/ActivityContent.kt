/*
 * Hosts the content fragments in frmContainer and routes toolbar home taps, back presses and
 * drawer picks using the current fragment's hasBack and hasDrawerMenu flags. A drawer pick maps to
 * a fragment class plus a Bundle holding a category or page id, which FragmentCall shows. After
 * that the options menu is invalidated, the drawer closed and onResume rerun. Back goes to the
 * base activity only when the fragment allows it, otherwise an exit confirmation dialog appears.
 * The view model is built from the injected factory, so injection must finish before
 * defineViewModel runs.
 */
package com.ixriren.pcguia.ui.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ixriren.databinding.ActivityContentBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.base.ActivityBasePCG
import com.ixriren.pcguia.ui.fragment.FragmentColumns
import com.ixriren.pcguia.ui.fragment.FragmentContacts
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.pcguia.ui.fragment.FragmentPage
import com.ixriren.pcguia.ui.fragment.FragmentSettings
import com.ixriren.pcguia.ui.viewmodel.ContentViewModel
import com.ixriren.ui.UiUxUtils
import com.ixriren.ui.widgets.afm.FragmentCall
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG
import com.ixriren.utils.constants.Pages

import javax.inject.Inject

import kotlin.reflect.KClass

class ActivityContent : ActivityBasePCG<ActivityContentBinding, ContentViewModel>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun defineViewModel(): ContentViewModel =
        ViewModelProviders.of(this, viewModelFactory)[ContentViewModel::class.java]


    override fun layoutToInflate(): Int = R.layout.activity_content

    override fun doOnCreated() {
    }

    /**
     * Throws if no fragment is current. The home arrow triggers onBackPressed only when the
     * fragment has a back step, and the event still goes on to the superclass in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (getCurrentFragment() ?: throw NullPointerException()).apply {
            if (this.hasBack && item.itemId == android.R.id.home) {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inside apply, this is the fragment or null. A null fragment, like one without hasBack, shows
     * the exit dialog instead of popping.
     */
    override fun onBackPressed() {
        getCurrentFragment().apply {
            if (this != null && this.hasBack) {
                super.onBackPressed()
            } else
                UiUxUtils.confirmExitDialog(this@ActivityContent)
        }
    }

    /**
     * Throws if no fragment is current. It returns false, leaving the item unhandled, when the
     * current fragment has no drawer menu.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (getCurrentFragment() ?: throw NullPointerException()).apply {
            if (this.hasDrawerMenu) {
                val id = item.itemId
                val bundle = Bundle()
                val fragmentClass: KClass<*>? = when (id) {
                    // apply runs its block for the side effect on bundle and still yields the
                    // class, so each branch both picks the fragment and fills its arguments. For
                    // example, drawer_news gives FragmentList with CATEGORY set to
                    // Categories.NEWS.
                    R.id.drawer_home -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.HOME)
                    }
                    R.id.drawer_columns -> FragmentColumns::class

                    R.id.drawer_news -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.NEWS)
                    }
                    R.id.drawer_tips -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.TIPS)
                    }
                    R.id.drawer_apps -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.APPS)
                    }
                    R.id.drawer_games -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.GAMES)
                    }
                    R.id.drawer_reviews -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.REVIEWS)
                    }
                    R.id.drawer_help -> {
                        FragmentPage::class.apply {
                            // Pages are keyed by a long under PAGE, unlike the int CATEGORY the
                            // list screens read.
                            bundle.putLong(ConstantsPCG.PAGE, Pages.NEED_HELP)
                        }
                    }
                    R.id.drawer_settings -> FragmentSettings::class
                    // the magazine entry opens no screen
                    R.id.drawer_magazine -> null

                    R.id.drawer_contacts -> FragmentContacts::class

                    R.id.drawer_gadgets -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.GADGETS)
                    }
                    else -> FragmentList::class.apply {
                        bundle.putInt(ConstantsPCG.CATEGORY, Categories.HOME)
                    }
                }

                // A null class skips navigation, yet the selection is still reported as handled.
                if (fragmentClass != null) {
                    FragmentCall.init(this@ActivityContent, fragmentClass).setBundle(bundle).build()
                    invalidateOptionsMenu()
                    // close drawer when item is tapped
                    drawerLayout?.closeDrawer(GravityCompat.START)
                    this@ActivityContent.onResume()
                }
                return true
            } else {
                return false
            }
        }
    }

    override fun containerId(): Int = R.id.frmContainer
}
