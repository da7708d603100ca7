package com.ixriren

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.activity.ActivityDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 10 and 11: the comments of post 180228, opened from the comments item of its detail screen (tall: all rows show). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CommentsTest {
    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    private fun openComments(): Activity {
        val detail = AppHarness.launch(Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java).putExtra("POST_ID", 180228L))
        val toolbar: Toolbar = AppHarness.find(detail.window.decorView) { it is Toolbar }!!
        AppHarness.idleUntil { toolbar.menu.findItem(R.id.comments)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.comments, 0)
        return AppHarness.followStarts()!!.also { screen -> AppHarness.idleUntil { rows(screen).size >= 6 } }
    }

    /** Each comment row as "author:indent". */
    private fun rows(screen: Activity): List<String> = views(screen).filter { it.id == R.id.commentsListItemLL }
        .map { "${it.findViewById<TextView>(R.id.authorName)!!.text}:${it.paddingLeft}" }

    private fun views(screen: Activity): List<View> = AppHarness.list(screen)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } ?: emptyList()

    /** Taps a control, then gives the app time to answer; the dialog on top, if any. */
    private fun tap(view: View?): Dialog? = view!!.performClick().let { idle(); ShadowDialog.getLatestDialog() }

    private fun idle() = AppHarness.idleUntil(500) { false }

    private fun reply(screen: Activity, author: String) =
        tap(views(screen).first { it.findViewById<TextView>(R.id.authorName)?.text == author }.findViewById(R.id.reply))!!

    private fun fill(dialog: Dialog, name: String, email: String, text: String) {
        for ((id, value) in listOf(R.id.name to name, R.id.email to email, R.id.editComment to text))
            dialog.findViewById<EditText>(id)!!.setText(value)
    }

    private fun shows(view: View, text: String) = AppHarness.idleUntil(5000) { text in AppHarness.texts(view) }

    @Test
    fun showsApprovedCommentsThreadedPagedAndRefreshable() {
        val screen = openComments()
        // Four a page: 9105 (page 2) answers 9104 (page 1); held 9107 and spam 9108 are left out.
        assertEquals(listOf("João Pereira:16", "Marta Gomes:40", "João Pereira:80", "Carlos Mendes:16",
            "Ana Ribeiro:40", "Sofia Lopes:16"), rows(screen))
        // Another reader comments meanwhile; the pull to refresh (the listener the list was given) shows it.
        val post = URL(server.baseUrl() + "comments").openConnection() as HttpURLConnection
        post.doOutput = true
        post.outputStream.write("post=180228&author_name=Marta Gomes&author_email=marta.gomes@example.pt&content=Boa".toByteArray())
        assertEquals(201, post.responseCode)
        val swipe: SwipeRefreshLayout = AppHarness.find(screen.window.decorView) { it is SwipeRefreshLayout }!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppHarness.idleUntil { rows(screen).lastOrNull() == "Marta Gomes:16" })
    }

    @Test
    fun sendsAReplyOnceFilledAndShowsItUnderItsParentWhenApproved() {
        val screen = openComments()
        val dialog = reply(screen, "Sofia Lopes")
        assertTrue(shows(dialog.window!!.decorView, "Em resposta a Sofia Lopes"))
        val send = dialog.findViewById<View>(R.id.image_btn_comment_send)!!
        fill(dialog, "João Pereira", "joao.pereira@example.pt", "")
        assertFalse(send.isEnabled)
        dialog.findViewById<EditText>(R.id.editComment)!!.setText("Também espero!")
        assertTrue(send.isEnabled)
        tap(send)
        assertTrue(AppHarness.idleUntil { rows(screen).takeLast(2) == listOf("Sofia Lopes:16", "João Pereira:40") })
    }

    @Test
    fun keepsACancelledDraftAndSendsADroppedReplyAsTopLevel() {
        val screen = openComments()
        var dialog = reply(screen, "Marta Gomes")
        tap(dialog.findViewById(R.id.removeUserReply))
        assertFalse(dialog.findViewById<View>(R.id.llReply)!!.isShown)
        fill(dialog, "Marta Gomes", "marta.gomes@example.pt", "Afinal percebe!")
        dialog.onBackPressed()
        idle()
        val button = screen.findViewById<TextView>(R.id.tvCommentFakeButton)!!
        assertEquals("Afinal percebe!", button.text.toString())
        dialog = tap(button)!!
        assertEquals("marta.gomes@example.pt", dialog.findViewById<EditText>(R.id.email)!!.text.toString())
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        assertTrue(AppHarness.idleUntil { rows(screen).lastOrNull() == "Marta Gomes:16" })
    }

    @Test
    fun warnsOfAnInvalidEmailThenReportsHeldAndSpamComments() {
        val screen = openComments()
        val button = screen.findViewById<View>(R.id.tvCommentFakeButton)!!
        var dialog = tap(button)!!
        fill(dialog, "Rita", "rita@example", "Chega a Portugal?")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        assertTrue(shows(dialog.window!!.decorView, "Email inválido."))
        dialog.findViewById<EditText>(R.id.email)!!.setText("rita@example.pt")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        assertTrue(shows(screen.window.decorView, "O seu comentário aguarda moderação."))
        dialog = tap(button)!!
        fill(dialog, "Rita", "rita@example.pt", "Mais em http://promo.example")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        assertTrue(shows(screen.window.decorView, "O seu comentário foi marcado como spam."))
    }
}
