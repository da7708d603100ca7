package com.ixriren

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.app.PcGuiaApp
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.pcguia.ui.fragment.FragmentSettings
import com.ixriren.pcguia.ui.fragment.FragmentWebView
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.Preferences
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 16-18: deep links, push notifications and analytics, from the app as Android starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LinksAndPushTest {

    private val server = AppHarness.startServer()
    private val app by lazy { RuntimeEnvironment.getApplication() as PcGuiaApp }

    init {
        // Host: a fresh process has no LocalBroadcastManager yet, but Robolectric keeps the one an earlier test's app
        // made (the app registers its deep-link receiver there); drop it before this test's app starts.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() = server.stop()

    private fun fragment(intent: Intent) = intent.getStringExtra(ActivityCall.EXTRA_FRAGMENT)

    private fun isHome(intent: Intent) = intent.component?.className == ActivityContent::class.java.name &&
            fragment(intent) == FragmentList::class.java.name &&
            intent.getBundleExtra(ActivityCall.EXTRA_BUNDLE)!!.getInt("CATEGORY") == -1

    /** Opens the link as the browser hands it over; what the app then started. */
    private fun open(link: String): List<Intent> {
        AppHarness.startedIntents()
        val activity = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        AppHarness.idleUntil { activity.isFinishing }
        AppHarness.idleUntil(300) { false }
        return AppHarness.startedIntents()
    }

    /** Starts the intent; whether its screen comes to show the text (in a view or as the collapsing title). */
    private fun shows(intent: Intent, text: String): Boolean {
        val root = AppHarness.launch(intent).window.decorView
        return AppHarness.idleUntil {
            text in AppHarness.texts(root) || AppHarness.find<CollapsingToolbarLayout>(root) { it is CollapsingToolbarLayout }?.title?.toString() == text
        }
    }

    @Test
    fun deepLinks() {
        val post = open("http://www.magazine-site.example/?p=180228")
        val detail = post.single { it.component?.className == ActivityDetail::class.java.name }
        assertEquals("assistentes-de-voz-portugues-europeu", detail.getStringExtra("POST_SLUG"))
        assertTrue(post.any(::isHome))
        assertTrue(shows(detail, "Assistentes de voz passam a falar português europeu"))

        val privacy = open("http://www.magazine-site.example/politica-de-privacidade-e-cookies/")
        assertEquals(setOf(FragmentSettings::class.java.name, FragmentWebView::class.java.name), privacy.map(::fragment).toSet())

        assertTrue(isHome(open("http://www.magazine-site.example/").single()))

        // a short link to the help page: its address is no link of the app's
        val browser = open("http://www.magazine-site.example/?p=166072").single()
        assertEquals(Intent.ACTION_VIEW to "https://www.magazine-site.example/ajuda/", browser.action to browser.dataString)
        assertNull(browser.component)
    }

    @Test
    fun pushNotifications() {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        val id = OneSignal.receiveNotification("Novo artigo", "Leia já", JSONObject("""{"post_id":180215}"""))
        assertEquals(1, shown.size())
        Preferences(app).setBoolean("NOTIFICATIONS", false)
        OneSignal.receiveNotification("Outro artigo", "Leia já", JSONObject("""{"post_id":180201}"""))
        assertEquals(1, shown.size())

        OneSignal.openNotification(id)
        val top = shadowOf(app).peekNextStartedActivity() // the last one started, on top
        assertTrue(AppHarness.startedIntents().any(::isHome))
        assertEquals(ActivityDetail::class.java.name, top.component?.className)
        assertEquals(180215L, top.getLongExtra("POST_ID", 0))
        assertTrue(shows(top, "Trailer: a nova aventura de mundo aberto chega em setembro"))
    }

    @Test
    fun analytics() {
        val screens = FirebaseAnalytics.getInstance(app)
        AppHarness.startApp()
        assertEquals(listOf(app.getString(R.string.home_fragment)), screens.screens)

        Preferences(app).setBoolean("ANALYTICS", false)
        val settings = ActivityCall.init(app, ActivityContent::class.java, FragmentSettings::class.java)
            .setBundle(Bundle()).intent
        assertTrue(shows(settings, app.getString(R.string.settings)))
        assertEquals(1, screens.screens.size)
    }
}
