package com.ixriren.deeplinking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.airbnb.deeplinkdispatch.DeepLinkHandler

/**
 * Receives the deeplinkdispatch result broadcast; logs it and opens failed links in the browser.
 */
class DeepLinkReceiver : BroadcastReceiver() {

    /**
     * Receives result of deeplink processing
     *
     * @param context Context of the processor
     * @param intent  Intent associated with deeplink result
     */
    override fun onReceive(context: Context, intent: Intent) {
        val deepLink = intent.getStringExtra(DeepLinkHandler.EXTRA_URI)
        val success = intent.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false)

        if (success) {
            Log.i(TAG, "Success deep linking: $deepLink")

        } else {
            val errorMessage = intent.getStringExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE)
            Log.e(TAG, "Error deep linking: $deepLink with error message $errorMessage")

            // fall back to opening the link in the browser
            openWeb(context, deepLink ?: return)

        }
    }

    private fun openWeb(context: Context, sourceUrl: String) {

        val webAddress = Uri.parse(sourceUrl)

        val intent = Intent(Intent.ACTION_VIEW, webAddress)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)

    }

    companion object {
        private const val TAG = "DeepLinkReceiver"
    }

}
