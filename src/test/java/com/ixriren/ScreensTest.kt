/*
 * Robolectric tests that open the help, settings and contacts screens through the navigation
 * drawer against the AppHarness server, on a fixed 400 by 1000 dp screen. Each test checks what a
 * user would see: the help page's rendered text, settings switches that keep their state when the
 * screen is reopened, the licences dialog, the web view each settings link opens, and the intent
 * each contact row starts. AppHarness does the waiting, the drawer navigation and the tracking of
 * started activities and intents.
 */
package com.ixriren

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.AppHarness.v
import com.ixriren.pcguia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.wordpress.WordpressServer

/** Jobs 12-15: pages, settings, web view and contacts, opened from the drawer as a user opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ScreensTest {
    private lateinit var server: WordpressServer

    /**
     * Each test gets its own server, started before it and stopped after it.
     */
    @Before fun start() { server = AppHarness.startServer() }
    @After fun stop() = server.stop()

    /**
     * Opens a drawer item on a newly started app unless an activity is passed;
     * settingsPersistAndLicences passes one to reopen settings from the same app.
     */
    private fun drawer(id: Int, on: Activity = AppHarness.startApp()) = AppHarness.drawer(on, id)

    private fun click(a: Activity, id: Int) = a.v<View>(id).performClick()

    @Test
    fun pageRendersHtml() {
        val help = drawer(R.id.drawer_help)
        assertEquals("Ajuda", AppHarness.title(help))
        assertTrue(AppHarness.waitForText(help.v(R.id.content), "Perguntas frequentes"))
        val text = help.v<TextView>(R.id.content).text.toString()
        // The text doubles as the assertion message. It must hold the [Ver tabela] marker and no
        // '<', so no markup reaches the screen raw.
        assertTrue(text, text.contains("[Ver tabela]") && !text.contains("<"))
    }

    @Test
    fun settingsPersistAndLicences() {
        val a = drawer(R.id.drawer_settings)
        assertEquals("Definições", AppHarness.title(a))
        assertEquals("1.2.0", a.v<TextView>(R.id.version).text.toString())
        click(a, R.id.rltNotifications)
        click(a, R.id.rltAnalytics)
        // Turning analytics off in settings must also switch off collection in the
        // FirebaseAnalytics instance.
        assertFalse(FirebaseAnalytics.getInstance(a).isAnalyticsCollectionEnabled)
        val again = drawer(R.id.drawer_settings, a)
        assertFalse(again.v<SwitchCompat>(R.id.swtNotifications).isChecked)
        // Both switches must still be off on the reopened screen, so the choices outlast the
        // screen that made them.
        assertFalse(again.v<SwitchCompat>(R.id.swtAnalytics).isChecked)
        click(again, R.id.open_source)
        // Running the main looper's pending work lets the dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val notices = AppHarness.find<WebView>(dialog.window!!.decorView) { it is WebView }!!
        // The licence notices are loaded into a WebView as data, and Robolectric's shadow keeps
        // the last such load so the test can inspect it.
        assertTrue(shadowOf(notices).lastLoadDataWithBaseURL.data.contains("Dagger"))
    }

    @Test
    fun settingsLinksOpenWebView() {
        val a = drawer(R.id.drawer_settings)
        for ((row, expected) in listOf(R.id.rltPrivacy to ("Privacidade" to "https://www.magazine.example/privacy-policy/"),
                R.id.ixriren to ("Ixriren" to "http://studio.example"))) {
            click(a, row)
            // followStarts gives the activity that the row click started.
            val web = AppHarness.followStarts()!!
            assertEquals(expected.first, AppHarness.title(web))
            assertEquals(expected.second, shadowOf(web.v<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun contactsStartTheirIntents() {
        val a = drawer(R.id.drawer_contacts)
        assertEquals("Contactos", AppHarness.title(a))
        // Each click must start exactly one intent, because single() fails otherwise. The four
        // results unpack in the order of the listed row ids.
        val (mail, dial, web, map) = listOf(R.id.directorMail, R.id.redactionPhone, R.id.fb, R.id.fidemoPlace)
            .map { click(a, it); AppHarness.startedIntents().single() }
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:"), send.action to send.data)
        assertEquals("director@magazine.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(Intent.ACTION_DIAL to "tel:+15550100001", dial.action to dial.dataString)
        assertEquals(Intent.ACTION_VIEW to "https://www.facebook.com/examplemagazine", web.action to web.dataString)
        assertEquals(Intent.ACTION_VIEW to "com.google.android.apps.maps", map.action to map.`package`)
        assertEquals("geo:0,0?q=Example Street 1, 0000-000 Example City", map.dataString)
    }
}
