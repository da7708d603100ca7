/*
 * Starts the app from outside, as Android does, and checks what it starts or records: view intents
 * for links, notifications received and opened through OneSignal, and Firebase Analytics screen
 * reports. Each test instance starts a server in a field initializer, and init then calls
 * AppHarness.freshProcess; LazyApplication defers creating the application until it is first used.
 * open() launches a link, waits for the receiving activity to finish and returns the intents it
 * started. It calls startedIntents once first so that only the link's own starts are returned.
 */
package com.ixriren

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.AppHarness.v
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

    /**
     * Started for each test and stopped after it; deepLinks also stops it midway to check offline
     * handling.
     */
    private val server = AppHarness.startServer()
    /**
     * Lazy, so the application is fetched only when a test first needs it, which matches
     * LazyApplication.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() as PcGuiaApp }

    init { AppHarness.freshProcess() }

    @After
    fun stop() = server.stop()

    private fun fragment(intent: Intent) = intent.getStringExtra(ActivityCall.EXTRA_FRAGMENT)

    /**
     * Home means ActivityContent hosting FragmentList with CATEGORY -1 in its bundle; the !! fails
     * the test if that bundle is missing.
     */
    private fun isHome(intent: Intent) = intent.component?.className == ActivityContent::class.java.name &&
            fragment(intent) == FragmentList::class.java.name &&
            intent.getBundleExtra(ActivityCall.EXTRA_BUNDLE)!!.getInt("CATEGORY") == -1

    /** Opens the link as the browser hands it over; what the app then started. */
    private fun open(link: String): List<Intent> {
        AppHarness.startedIntents()
        val activity = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The link activity must finish after routing the link; idling once more lets the starts
        // it queued run before they are collected.
        assertTrue(AppHarness.idleUntil { activity.isFinishing })
        shadowOf(Looper.getMainLooper()).idle()
        return AppHarness.startedIntents()
    }

    /** Starts the intent; whether its screen comes to show the text. */
    private fun shows(intent: Intent, text: String) = AppHarness.waitForText(AppHarness.launch(intent).window.decorView, text)

    /**
     * Builds the settings screen's intent with ActivityCall and an empty bundle, then launches it.
     */
    private fun settings() = AppHarness.launch(ActivityCall.init(app, ActivityContent::class.java, FragmentSettings::class.java)
        .setBundle(Bundle()).intent)

    @Test
    fun deepLinks() {
        // A short link with a post id must start the detail by slug, with home started as well.
        val post = open("http://www.magazine-site.example/?p=180228")
        val detail = post.single { it.component?.className == ActivityDetail::class.java.name }
        assertEquals("assistentes-de-voz-portugues-europeu", detail.getStringExtra("POST_SLUG"))
        assertTrue(post.any(::isHome))
        val opened = AppHarness.launch(detail)
        assertTrue(AppHarness.waitForText(opened.window.decorView, "Os assistentes de voz dos telemóveis Android"))
        // the comments of a post opened by its slug are that post's
        opened.v<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.comments, 0)
        assertEquals(180228L, AppHarness.startedIntents().last().getBundleExtra(ActivityCall.EXTRA_BUNDLE)!!.getLong("POST_ID"))

        val privacy = open("http://www.magazine-site.example/politica-de-privacidade-e-cookies/")
        // The privacy link starts settings and then a web view, in that order; the page address
        // and its title resource travel in the web view's bundle.
        assertEquals(listOf(FragmentSettings::class.java.name, FragmentWebView::class.java.name), privacy.map(::fragment))
        val page = privacy.last().getBundleExtra(ActivityCall.EXTRA_BUNDLE)!!
        assertEquals("https://www.magazine.example/politica-de-privacidade-e-cookies/" to R.string.privacy,
            page.getString("PAGE") to page.getInt("TITLE"))

        // The bare site address must start nothing but the home list.
        assertTrue(isHome(open("http://www.magazine-site.example/").single()))

        // a short link to the help page: its address is no link of the app's
        val browser = open("http://www.magazine-site.example/?p=166072").single()
        // The resolved address goes back out as a plain view intent with no component, for the
        // system to hand to some other app.
        assertEquals(Intent.ACTION_VIEW to "https://www.magazine-site.example/ajuda/", browser.action to browser.dataString)
        assertNull(browser.component)

        server.stop() // offline: the link is opened as it came
        // With the server down, a dated permalink still gives the slug, taken from the path alone.
        val offline = open("http://www.magazine-site.example/2024/06/assistentes-de-voz-portugues-europeu/")
        assertEquals("assistentes-de-voz-portugues-europeu",
            offline.single { it.component?.className == ActivityDetail::class.java.name }.getStringExtra("POST_SLUG"))
    }

    @Test
    fun pushNotifications() {
        // The shadow counts posted notifications, so each size check shows whether a new one
        // appeared.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        val id = OneSignal.receiveNotification("Novo artigo", "Leia já", JSONObject("""{"post_id":180215}"""))
        assertEquals(1, shown.size())
        // Clicking the notifications row in settings switches them off, so the second notification
        // must not be posted and the count stays at 1.
        settings().v<View>(R.id.rltNotifications).performClick()
        OneSignal.receiveNotification("Outro artigo", "Leia já", JSONObject("""{"post_id":180201}"""))
        assertEquals(1, shown.size())

        // Opening the first notification by the id that receiveNotification returned must start
        // home and then the detail on top, with the post_id from its data as POST_ID.
        OneSignal.openNotification(id)
        val started = AppHarness.startedIntents()
        assertTrue(started.any(::isHome))
        val top = started.last()
        assertEquals(ActivityDetail::class.java.name, top.component?.className)
        assertEquals(180215L, top.getLongExtra("POST_ID", 0))
        assertTrue(shows(top, "A editora mostrou finalmente as primeiras imagens do jogo."))
    }

    @Test
    fun analytics() {
        val screens = FirebaseAnalytics.getInstance(app)
        AppHarness.startApp()
        // Startup must record exactly one screen, the home fragment's name.
        assertEquals(listOf(app.getString(R.string.home_fragment)), screens.screens)

        // With the ANALYTICS preference off, settings must still open and show its title but
        // record no screen, so the count stays at 1.
        Preferences(app).setBoolean("ANALYTICS", false)
        assertEquals(app.getString(R.string.settings), AppHarness.title(settings()))
        assertEquals(1, screens.screens.size)
    }
}
