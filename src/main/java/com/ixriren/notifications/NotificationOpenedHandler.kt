/*
 * Handles a tap on a push notification. Jackson parses the payload's additional data into a
 * NotificationModel, and its id opens the detail screen on top of the home list.
 * processNotification builds a two-screen back stack, so pressing back from the detail screen
 * lands on the list. If Jackson cannot read the payload, the error is logged and nothing opens.
 */
package com.ixriren.notifications

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.ixriren.model.NotificationModel
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG
import java.io.IOException

class NotificationOpenedHandler(private val context: Context) : OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult) {

        val data = result.notification.payload.additionalData
        try {
            // The additional data is serialized to JSON text, and Jackson maps it onto
            // NotificationModel.
            val notificationModel = ObjectMapper().readValue(data.toString(), NotificationModel::class.java)
            notificationModel?.run {
                processNotification(this)
            }
        } catch (e: IOException) {
            // Jackson's parse and mapping exceptions extend IOException, so a malformed payload
            // ends here.
            Log.e(ConstantsPCG.LOG_TAG, e.message, e)
        }
    }

    private fun processNotification(notificationModel: NotificationModel) {
        val bundle = Bundle()
        // This bundle makes the list screen open on the home category.
        bundle.putInt(ConstantsPCG.CATEGORY, Categories.HOME)
        val main = ActivityCall.init(context, ActivityContent::class, FragmentList::class)
            .apply {
                // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
                // drops any task already running, so the app restarts from this list.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                setBundle(bundle)
            }

        val detail = Intent(context, ActivityDetail::class.java).apply {
            putExtra(ConstantsPCG.POST_ID, notificationModel.id)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // The last intent added is shown on top. The detail screen appears first, and back returns
        // to the list.
        TaskStackBuilder.create(context)
            .addNextIntent(main.intent)
            .addNextIntent(detail)
            .startActivities()
    }
}
