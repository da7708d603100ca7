package com.ixriren.deeplinking

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixriren.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Entry point for incoming links: follows a single redirect of the link, if there is one,
 * and then hands it to the DeepLinkDelegate; a link that can't be fetched is handed on as it is.
 */
class ActivityDeepLink : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deep_link)
        findViewById<View>(R.id.loading)?.visibility = View.VISIBLE

        val sourceUrl = intent.data

        val loader = AppDeepLinkModuleLoader()
        val deepLinkDelegate = DeepLinkDelegate(loader)

        Thread {
            try {
                val url = URL(sourceUrl!!.toString())
                val httpUrlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

                httpUrlConnection.readTimeout = 5000

                // act like a browser
                httpUrlConnection.addRequestProperty("Accept-Language", "en-US,en;q=0.8")
                httpUrlConnection.addRequestProperty("User-Agent", "Mozilla")
                httpUrlConnection.addRequestProperty("Referer", "google.com")

                httpUrlConnection.instanceFollowRedirects = false

                println("Request URL ... ${httpUrlConnection.url}")

                val code = httpUrlConnection.responseCode

                var isRedirect = false
                if (code != HttpURLConnection.HTTP_OK) {
                    if (code == HttpURLConnection.HTTP_MOVED_TEMP
                            || code == HttpURLConnection.HTTP_MOVED_PERM
                            || code == HttpURLConnection.HTTP_SEE_OTHER)
                        isRedirect = true
                }

                println("Response Code ... $code")
                if (isRedirect) {
                    val location = httpUrlConnection.getHeaderField("Location")

                    intent.data = Uri.parse(location)
                    deepLinkDelegate.dispatchFrom(this@ActivityDeepLink, this@ActivityDeepLink.intent)
                } else {
                    deepLinkDelegate.dispatchFrom(this@ActivityDeepLink)
                }

                httpUrlConnection.disconnect()
                finish()

            } catch (e: IOException) {
                e.printStackTrace()
                // A link that can't be followed (offline, timeout, bad address) is dispatched as it
                // came.
                deepLinkDelegate.dispatchFrom(this@ActivityDeepLink)
                finish()
            }

        }.start()

    }

}
