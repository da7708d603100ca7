/*
 * Builds the intents that deep-link targets open: a home list, and two task stacks that put a home
 * screen under the linked page so Back leads into the app. Screens are ActivityContent hosting a
 * fragment through ActivityCall, except post detail, which is a plain ActivityDetail intent. The
 * stack builders are returned unstarted.
 */
package com.ixriren.deeplinking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.ixriren.R
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.pcguia.ui.fragment.FragmentSettings
import com.ixriren.pcguia.ui.fragment.FragmentWebView
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG

object DeepLinkIntents {

    /**
     * Intent that opens the home list in a fresh task.
     */
    @JvmStatic
    fun intentForHome(context: Context): Intent {

        val bundle = Bundle()
        bundle.putInt(ConstantsPCG.CATEGORY, Categories.HOME)

        return ActivityCall.init(context,
                ActivityContent::class.java,
                FragmentList::class.java).apply {
            // Clear-task plus new-task drops any existing back stack, so home becomes the only
            // screen.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            setBundle(bundle)
        }.intent
    }

    /**
     * Returns a two-entry stack with settings under the privacy page, so Back from the page lands
     * in settings.
     */
    @JvmStatic
    fun intentForPrivacyPolicy(context: Context): TaskStackBuilder {

        val homeActivity: Intent = ActivityCall.init(context,
                ActivityContent::class.java,
                FragmentSettings::class.java).apply {
            val b = Bundle().apply {
                putInt(ConstantsPCG.CATEGORY, Categories.HOME)
            }
            setBundle(b)
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.intent

        val thisActivity = ActivityCall.init(context,
                ActivityContent::class,
                FragmentWebView::class).apply {
            setBundle(Bundle().apply {
                putString(ConstantsPCG.PAGE, "https://www.magazine.example/politica-de-privacidade-e-cookies/")
                // The title is stored as a string resource id, not as text.
                putInt(ConstantsPCG.TITLE, R.string.privacy)
            })
        }.intent

        return TaskStackBuilder.create(context)
                .addNextIntent(homeActivity)
                .addNextIntent(thisActivity)

    }

    /**
     * Builds a stack of the home list under the post detail for the slug carried in bundle.
     */
    @JvmStatic
    fun intentForDeepLinkMethod(context: Context, bundle: Bundle): TaskStackBuilder {

        val homeActivity: Intent = ActivityCall.init(context,
                ActivityContent::class.java,
                FragmentList::class.java).apply {
            val b = Bundle().apply {
                putInt(ConstantsPCG.CATEGORY, Categories.HOME)
            }

            setBundle(b)
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.intent

        val thisActivity = Intent(context, ActivityDetail::class.java)
        // A bundle without a "slug" entry yields a null extra.
        thisActivity.putExtra(ConstantsPCG.POST_SLUG, bundle.getString("slug"))
        // SLUG is set to true alongside the slug itself, for ActivityDetail to read.
        thisActivity.putExtra(ConstantsPCG.SLUG, true)
        thisActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        // The caller starts the stack; home comes first, so Back from the detail returns to the
        // home list.
        return TaskStackBuilder.create(context)
                .addNextIntent(homeActivity)
                .addNextIntent(thisActivity)

    }

}
