package com.ixriren

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.fragment.FragmentPage
import com.ixriren.ui.widgets.afm.ActivityCall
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

    @Before fun start() { server = AppHarness.startServer() }
    @After fun stop() = server.stop()

    private fun drawer(id: Int, on: Activity = AppHarness.startApp()): Activity = on.also {
        v<NavigationView>(it, R.id.navigation_view).menu.performIdentifierAction(id, 0)
        AppHarness.idleUntil(300) { false }
    }

    private fun <V : View> v(a: Activity, id: Int): V = a.findViewById<V>(id)!!

    private fun title(a: Activity) = v<Toolbar>(a, R.id.toolbar).title.toString()

    private fun click(a: Activity, id: Int) = v<View>(a, id).performClick()

    private fun pageText(a: Activity): String {
        AppHarness.idleUntil { v<TextView>(a, R.id.content).text.isNotEmpty() }
        return v<TextView>(a, R.id.content).text.toString()
    }

    @Test
    fun pageRendersHtml() {
        val help = drawer(R.id.drawer_help)
        assertEquals("Ajuda", title(help))
        val text = pageText(help)
        assertTrue(text, text.contains("Perguntas frequentes") && text.contains("[Ver tabela]") && !text.contains("<"))
        for ((id, name) in listOf(158305L to "Contactos", 179763L to "Privacidade")) {
            val page = AppHarness.launch(ActivityCall.init(help, ActivityContent::class.java, FragmentPage::class.java)
                .setBundle(Bundle().apply { putLong("PAGE", id) }).intent)
            assertEquals(name, title(page))
            assertTrue(pageText(page).contains(if (id == 158305L) "Redação" else "Respeitamos a sua privacidade"))
        }
    }

    @Test
    fun settingsPersistAndLicences() {
        val a = drawer(R.id.drawer_settings)
        assertEquals("Definições", title(a))
        assertEquals("1.2.0", v<TextView>(a, R.id.version).text.toString())
        click(a, R.id.rltNotifications)
        click(a, R.id.rltAnalytics)
        assertFalse(FirebaseAnalytics.getInstance(a).isAnalyticsCollectionEnabled)
        val again = drawer(R.id.drawer_settings, a)
        assertFalse(v<SwitchCompat>(again, R.id.swtNotifications).isChecked)
        assertFalse(v<SwitchCompat>(again, R.id.swtAnalytics).isChecked)
        click(again, R.id.open_source)
        AppHarness.idleUntil(300) { false }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val notices = AppHarness.find<WebView>(dialog.window!!.decorView) { it is WebView }!!
        assertTrue(shadowOf(notices).lastLoadDataWithBaseURL.data.contains("Dagger"))
    }

    @Test
    fun settingsLinksOpenWebView() {
        val a = drawer(R.id.drawer_settings)
        for ((row, expected) in listOf(R.id.rltPrivacy to ("Privacidade" to "https://www.magazine.example/privacy-policy/"),
                R.id.ixriren to ("Ixriren" to "http://studio.example"))) {
            click(a, row)
            val web = AppHarness.followStarts()!!
            assertEquals(expected.first, title(web))
            assertEquals(expected.second, shadowOf(v<WebView>(web, R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun contactsStartTheirIntents() {
        val a = drawer(R.id.drawer_contacts)
        assertEquals("Contactos", title(a))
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
