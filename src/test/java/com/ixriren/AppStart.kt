package com.ixriren

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ixriren.pcguia.R
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start command: the stand-in server, then the app from the manifest's launcher as a user starts it, and
 * what the screen shows. -Dlink=URL starts from a VIEW intent for that link instead; -Dpush=JSON has the push
 * stand-in deliver that notification payload, which is then opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class AppStart {

    @Test
    fun start() {
        val server = AppHarness.startServer()
        try {
            val link = System.getProperty("link")
            val push = System.getProperty("push")
            var top = if (link != null) {
                AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                AppHarness.idleUntil { AppHarness.startedIntents().also { pending.addAll(it) }.isNotEmpty() }
                pending.mapNotNull { started ->
                    if (started.component == null) null.also { println("Aberto fora da app: ${started.data}") }
                    else AppHarness.launch(started)
                }.lastOrNull()
            } else AppHarness.startApp()
            if (push != null) {
                OneSignal.openNotification(OneSignal.receiveNotification("Novo artigo", "Leia já", JSONObject(push)))
                top = AppHarness.followStarts()
            }
            top ?: return
            AppHarness.idleUntil(8000) { AppHarness.rowsLoaded(top) || top.findViewById<View>(R.id.loading)?.isShown == false }
            println(AppHarness.screen(top))
        } finally {
            server.stop()
        }
    }

    private val pending = mutableListOf<Intent>()
}
