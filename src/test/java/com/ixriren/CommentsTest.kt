/*
 * Drives the comments screen of one post against the local server. Each test opens the post's
 * detail screen, waits for the toolbar's comments item to become visible, triggers it, launches
 * the activity the app started, and waits for at least six comment rows. rows reduces each list
 * row to its author and left padding, so a thread's depth shows as indentation. tap clicks a
 * control, drains the main looper and returns the latest dialog, which the reply and send steps
 * then fill through fill.
 */
package com.ixriren

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixriren.AppHarness.v
import com.ixriren.pcguia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 10 and 11: the comments of post 180228, opened from the comments item of its detail screen (tall: all rows show). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CommentsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, stopped in
     * stop.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /**
     * The menu item is triggered through performIdentifierAction, which needs no view on screen.
     * followStarts then launches the intent the detail screen started and returns the activity on
     * top.
     */
    private fun openComments(): Activity {
        val toolbar = AppHarness.launch(AppHarness.openPost(180228)).v<Toolbar>(R.id.toolbar)
        assertTrue(AppHarness.idleUntil { toolbar.menu.findItem(R.id.comments)?.isVisible == true })
        toolbar.menu.performIdentifierAction(R.id.comments, 0)
        return AppHarness.followStarts()!!.also { screen -> assertTrue(AppHarness.idleUntil { rows(screen).size >= 6 }) }
    }

    /** Each comment row as "author:indent". */
    private fun rows(screen: Activity): List<String> = views(screen).filter { it.id == R.id.commentsListItemLL }
        .map { "${it.findViewById<TextView>(R.id.authorName)!!.text}:${it.paddingLeft}" }

    /**
     * Only children attached to the list are returned, so rows scrolled out of view are missed.
     * The tall screen qualifier keeps every row attached.
     */
    private fun views(screen: Activity): List<View> = AppHarness.list(screen)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } ?: emptyList()

    /** Taps a control and runs what it posted; the dialog on top, if any. */
    private fun tap(view: View?): Dialog? = view!!.performClick().let { idle(); ShadowDialog.getLatestDialog() }

    /**
     * Runs the tasks already due on the main looper, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Uses the first row whose author matches, so when an author appears twice the topmost row is
     * chosen.
     */
    private fun reply(screen: Activity, author: String) =
        tap(views(screen).first { it.findViewById<TextView>(R.id.authorName)?.text == author }.findViewById(R.id.reply))!!

    private fun fill(dialog: Dialog, name: String, email: String, text: String) {
        for ((id, value) in listOf(R.id.name to name, R.id.email to email, R.id.editComment to text))
            dialog.findViewById<EditText>(id)!!.setText(value)
    }

    @Test
    fun showsApprovedCommentsThreadedPagedAndRefreshable() {
        // Paddings of 16, 40 and 80 mark depths 0, 1 and 2.
        val screen = openComments()
        // Four a page: 9105 (page 2) answers 9104 (page 1); held 9107 and spam 9108 are left out.
        assertEquals(listOf("João Pereira:16", "Marta Gomes:40", "João Pereira:80", "Carlos Mendes:16",
            "Ana Ribeiro:40", "Sofia Lopes:16"), rows(screen))
        // Another reader comments meanwhile; a pull to refresh shows it.
        val post = URL(server.baseUrl() + "comments").openConnection() as HttpURLConnection
        // The new comment is sent as form data straight to the server's comments endpoint. Reading
        // responseCode forces the request out before the refresh.
        post.doOutput = true
        post.outputStream.write("post=180228&author_name=Marta Gomes&author_email=marta.gomes@example.pt&content=Boa".toByteArray())
        post.responseCode // sends it
        AppHarness.pullToRefresh(screen)
        // A new top-level comment is expected as the last row, at the top-level padding.
        assertTrue(AppHarness.idleUntil { rows(screen).lastOrNull() == "Marta Gomes:16" })
    }

    @Test
    fun sendsAReplyOnceFilledAndShowsItUnderItsParentWhenApproved() {
        val screen = openComments()
        val dialog = reply(screen, "Sofia Lopes")
        assertTrue(AppHarness.waitForText(dialog.window!!.decorView, "Em resposta a Sofia Lopes"))
        val send = dialog.findViewById<View>(R.id.image_btn_comment_send)!!
        // With the comment text empty, the send button must stay disabled. It becomes enabled once
        // text is entered.
        fill(dialog, "João Pereira", "joao.pereira@example.pt", "")
        assertFalse(send.isEnabled)
        dialog.findViewById<EditText>(R.id.editComment)!!.setText("Também espero!")
        assertTrue(send.isEnabled)
        tap(send)
        // The reply must appear as the last row, directly under its parent and one level deeper.
        assertTrue(AppHarness.idleUntil { rows(screen).takeLast(2) == listOf("Sofia Lopes:16", "João Pereira:40") })
    }

    @Test
    fun keepsACancelledDraftAndSendsADroppedReplyAsTopLevel() {
        val screen = openComments()
        var dialog = reply(screen, "Marta Gomes")
        // Removing the reply target hides the reply bar, so the comment is sent without a parent.
        tap(dialog.findViewById(R.id.removeUserReply))
        assertFalse(dialog.findViewById<View>(R.id.llReply)!!.isShown)
        fill(dialog, "Marta Gomes", "marta.gomes@example.pt", "Afinal percebe!")
        // Closing the dialog with back keeps the draft, and the screen's fake button then shows
        // its text.
        dialog.onBackPressed()
        idle()
        val button = screen.v<TextView>(R.id.tvCommentFakeButton)
        assertEquals("Afinal percebe!", button.text.toString())
        dialog = tap(button)!!
        // Reopening the dialog restores the email typed earlier.
        assertEquals("marta.gomes@example.pt", dialog.findViewById<EditText>(R.id.email)!!.text.toString())
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        // Because the reply target was dropped, the comment lands at the end as a top-level row.
        assertTrue(AppHarness.idleUntil { rows(screen).lastOrNull() == "Marta Gomes:16" })
    }

    @Test
    fun warnsOfAnInvalidEmailThenReportsHeldAndSpamComments() {
        val screen = openComments()
        val button = screen.v<View>(R.id.tvCommentFakeButton)
        var dialog = tap(button)!!
        fill(dialog, "Rita", "rita@example", "Chega a Portugal?")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        // An email with no dot in its domain brings a warning inside the dialog, and the dialog
        // stays open.
        assertTrue(AppHarness.waitForText(dialog.window!!.decorView, "Email inválido."))
        dialog.findViewById<EditText>(R.id.email)!!.setText("rita@example.pt")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        // After the email is fixed, the server holds the comment, and the screen reports that it
        // awaits moderation.
        assertTrue(AppHarness.waitForText(screen.window.decorView, "O seu comentário aguarda moderação."))
        dialog = tap(button)!!
        // A text containing a link gets a spam answer, reported on the comments screen.
        fill(dialog, "Rita", "rita@example.pt", "Mais em http://promo.example")
        tap(dialog.findViewById(R.id.image_btn_comment_send))
        assertTrue(AppHarness.waitForText(screen.window.decorView, "O seu comentário foi marcado como spam."))
    }
}
