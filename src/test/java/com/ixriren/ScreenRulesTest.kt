/*
 * Robolectric tests that drive the comments screen and the Preferences store. The first test
 * starts the AppHarness server, opens ActivityContent hosting FragmentComments for one post id and
 * waits for rows. It then feeds handleError one error after another, checking the error text and
 * the retry button each time, and repeats the layout check on the view rebuilt after a detach and
 * attach. The second test writes a switch through one Preferences object and reads it back through
 * a new one.
 */
package com.ixriren

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixriren.app.PcGuiaApp
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.fragment.FragmentComments
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.Preferences
import com.ixriren.utils.constants.ServerErrors
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.UnknownHostException

/** What a screen shows for each kind of failure, and the settings store. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachServerErrorShowsItsMessageAndRetry() {
        val server = AppHarness.startServer()
        try {
            val bundle = Bundle().apply { putLong("POST_ID", 180228L) }
            val activity = AppHarness.launch(ActivityCall.init(app, ActivityContent::class, FragmentComments::class).setBundle(bundle).intent)
            assertTrue(AppHarness.idleUntil { AppHarness.rowsLoaded(activity) })
            val screen = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FragmentComments>().single()
            val view = screen.view!!
            val title = view.findViewById<TextView>(R.id.error_message)!!
            val retry = view.findViewById<View>(R.id.try_again)!!
            var retried = 0
            // Every error goes to handleError with a listener that counts clicks, so the
            // performClick below can prove that the retry button reaches it.
            fun show(error: ApiErrorResponse<*>?) = screen.handleError(error, View.OnClickListener { retried++ })

            show(ApiErrorResponse<Any>("u", -1, "vazio", ServerErrors.EMPTY_BODY))
            assertEquals(app.getString(R.string.empty_state_msg) to View.GONE, title.text.toString() to retry.visibility)
            // ApiResponse.create with an UnknownHostException counts as having no connection, and
            // this case shows retry.
            show(ApiResponse.create<Any>("u", UnknownHostException("sem rede")))
            assertEquals(app.getString(R.string.without_internet_msg) to View.VISIBLE, title.text.toString() to retry.visibility)
            retry.performClick()
            assertEquals(1, retried)
            show(ApiErrorResponse<Any>("u", 404, "Artigo não encontrado.", ServerErrors.API))
            assertEquals("Artigo não encontrado.", title.text.toString())
            // With no error at all, the screen falls back to the empty_state_title text.
            show(null)
            assertEquals(app.getString(R.string.empty_state_title), title.text.toString())
            assertTrue(view.findViewById<View>(R.id.error_layout)!!.isShown)
            // the view made again after a detach shows the error as well
            val fragments = activity.supportFragmentManager
            // Detach and attach rebuild the fragment's view, so title, retry and view above still
            // point at the old one, and the last check reads screen.view afresh.
            fragments.beginTransaction().detach(screen).commitNow()
            fragments.beginTransaction().attach(screen).commitNow()
            assertTrue(AppHarness.idleUntil { AppHarness.rowsLoaded(activity) })
            show(null)
            assertTrue(screen.view!!.findViewById<View>(R.id.error_layout)!!.isShown)
        } finally {
            // This is in finally so that a failed assertion still stops the server.
            server.stop()
        }
    }

    @Test
    fun aSwitchWrittenByOneScreenIsReadByAnother() {
        val settings = Preferences(app as PcGuiaApp)
        assertEquals(true, settings.getBoolean("NOTIFICATIONS", true))
        settings.setBoolean("NOTIFICATIONS", false)
        // A new Preferences object sees the false written through the first one, while ANALYTICS,
        // never written here, still yields its default true.
        assertEquals(false to true, Preferences(app as PcGuiaApp).run { getBoolean("NOTIFICATIONS", true) to getBoolean("ANALYTICS", true) })
    }
}
