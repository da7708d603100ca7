/*
 * Checks the columns tabs and a post's detail screen against the server that AppHarness starts for
 * each test. On the detail screen it checks the title, author line, content, tags, categories,
 * images, the comment count badge, sharing, the error text, video cueing, galleries, and tables
 * shown as links that open a dialog. detail() opens a post with AppHarness.openPost and waits
 * until either the content text or the error layout shows, so every caller starts from a settled
 * screen. Some states are read by drawing views directly, such as drawing the badge layer to a
 * Canvas and reading back the text it drew.
 */
package com.ixriren

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ixriren.AppHarness.v
import com.ixriren.pcguia.R
import com.ixriren.ui.widgets.htmltextview.ClickableTableSpan
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas

/** Jobs 6-9: the columns' tabs, a post's detail, its video or gallery, and its tables. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class PostDetailTest {

    /**
     * Started for each test and stopped after it.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Checks the view's own visibility only, not isShown, so it holds even while a parent is
     * hidden.
     */
    private fun shown(a: Activity, id: Int) = a.v<View>(id).visibility == View.VISIBLE

    /**
     * The wait ends on either outcome, so an unknown id settles on the error layout instead of
     * timing out.
     */
    private fun detail(id: Long) = AppHarness.launch(AppHarness.openPost(id)).also { a ->
        assertTrue(AppHarness.idleUntil { a.v<TextView>(R.id.content).text.isNotEmpty() || shown(a, R.id.error_layout) })
    }

    @Test
    fun columnsShowATabPerColumnEachWithItsPosts() {
        val home = AppHarness.drawer(AppHarness.startApp(), R.id.drawer_columns)
        val pager = home.v<ViewPager>(R.id.vpPager)
        val tabs = home.v<TabLayout>(R.id.tabs)
        // Reads a tab's rows through its fragment's view; while that fragment has no view or no
        // list yet it gives an empty list, which keeps the waits polling.
        fun rows(tab: Int) = (pager.adapter as FragmentStatePagerAdapter).getItem(tab).view
            ?.findViewById<RecyclerView>(R.id.list)?.let { AppHarness.texts(it) } ?: emptyList()
        // Ready once all eight tabs exist and the first tab has rows.
        assertTrue(AppHarness.idleUntil { tabs.tabCount == 8 && rows(0).isNotEmpty() })
        assertEquals("Colunas", AppHarness.title(home))
        assertEquals(listOf("Conceito Humanoide", "Editorial", "App para Tudo", "High Tech Girl", "Startup", "Vem à Rede",
            "Praia das Maçãs", "Quinta Coluna"), (0 until 8).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(rows(0).toString(), rows(0).any { it.startsWith("Conceito Humanoide: robôs") })
        tabs.getTabAt(1)!!.select()
        assertTrue(AppHarness.idleUntil { rows(1).isNotEmpty() })
        // After the second tab is selected its rows must be its own, with none left from the first
        // column.
        assertTrue(rows(1).toString(), "Trinta anos a explicar tecnologia" in rows(1) && rows(1).none { it.startsWith("Conceito") })
    }

    @Test
    fun detailShowsThePostItsImagesAndCommentBadge() {
        val a = detail(180228)
        assertEquals("Assistentes de voz passam a falar português europeu", AppHarness.title(a))
        assertEquals("Por Ana Ribeiro, 2024-06-12", a.v<TextView>(R.id.authorAndDate).text.toString())
        assertTrue(a.v<TextView>(R.id.content).text.startsWith("Os assistentes de voz dos telemóveis Android"))
        // More than one child is needed because the first row is the Categorias heading, as the
        // texts check below shows.
        assertTrue(AppHarness.idleUntil { a.v<RecyclerView>(R.id.categories).childCount > 1 })
        assertEquals(listOf("Etiquetas", "inteligência artificial", "Android"), AppHarness.texts(a.v(R.id.tags)))
        assertEquals(listOf("Categorias", "Notícias"), AppHarness.texts(a.v(R.id.categories)))
        assertTrue(AppHarness.idleUntil { a.v<ImageView>(R.id.backdrop).drawable != null })
        val comments = a.v<Toolbar>(R.id.toolbar).menu.findItem(R.id.comments)
        assertTrue(comments.isVisible)
        // The count badge is a layer of the comments icon; drawing that layer onto a blank canvas
        // and reading the first text drawn gives the count, 6 for this post.
        val canvas = Canvas()
        (comments.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_group_count).draw(canvas)
        assertEquals("6", Shadow.extract<ShadowLegacyCanvas>(canvas).getDrawnTextEvent(0).text)

        // Post 180225 holds two inline images, and the wait requires each span's drawable to reach
        // a nonzero height once loaded.
        val text = detail(180225).v<TextView>(R.id.content).text as Spanned
        val images = text.getSpans(0, text.length, ImageSpan::class.java).map { it.drawable }
        assertEquals(2, images.size)
        assertTrue(AppHarness.idleUntil { images.all { it.bounds.height() > 0 } })
    }

    @Test
    fun shareFromTheButtonOrTheCollapsedToolbarsItem() {
        val a = detail(180228)
        val toolbar = a.v<Toolbar>(R.id.toolbar)
        a.v<View>(R.id.shareFab).performClick()
        // Collapsing the app bar without animation must add a share item to the toolbar, and the
        // menu-size wait covers that.
        a.v<AppBarLayout>(R.id.appbar).setExpanded(false, false)
        assertTrue(AppHarness.idleUntil(2000) { toolbar.menu.size() > 1 })
        val share = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title == "Share" }
        (toolbar.menu as MenuBuilder).performItemAction(share, 0)
        val sent = AppHarness.startedIntents()
        // Two chooser intents, one from the button and one from the toolbar item, each wrapping
        // the post's link as EXTRA_TEXT.
        assertEquals(2, sent.size)
        sent.forEach {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals("https://www.magazine-site.example/2024/06/assistentes-de-voz-portugues-europeu/",
                it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun unknownPostShowsTheServersMessage() {
        // An id the server does not know must show the server's own invalid-id text inside the
        // error layout.
        val a = detail(999)
        assertTrue(shown(a, R.id.error_layout))
        assertEquals("ID de artigo inválido.", a.v<TextView>(R.id.error_message).text.toString())
    }

    @Test
    fun videoAndIframeCueTheVideoGalleryAndImageShowAPager() {
        // Waits up to 2000 for a cued video id and returns it, so a null id fails the wait first.
        fun cued(id: Long) = detail(id).v<YouTubePlayerView>(R.id.video)
            .also { v -> assertTrue(AppHarness.idleUntil(2000) { v.cuedVideoId != null }) }.cuedVideoId
        assertEquals("aqz-KE-bpKQ", cued(180215))
        assertEquals("ScMzIvxBSi4", cued(180222)) // after an iframe whose src is not double-quoted
        val other = detail(180226).v<YouTubePlayerView>(R.id.video) // a video link that is not YouTube's
        // A video link that is not YouTube's must cue nothing, so this shorter wait has to run out
        // and return false.
        assertFalse(AppHarness.idleUntil(1000) { other.cuedVideoId != null })
        // Each gallery post must show the pager with the given page count, 3 or 2, and its
        // indicator.
        for ((id, pages) in listOf(180211L to 3, 180217L to 2)) {
            val a = detail(id)
            assertTrue(shown(a, R.id.gallery))
            assertEquals(pages, a.v<ViewPager>(R.id.pager).adapter!!.count)
            assertTrue(a.v<View>(R.id.indicator).isShown)
        }
    }

    @Test
    fun tableInPostOrPageShowsAsALinkThatOpensTheTable() {
        // The help page holds one table, just as post 180203 does in the loop below.
        val home = AppHarness.drawer(AppHarness.startApp(), R.id.drawer_help)
        fun link(content: TextView): ClickableTableSpan {
            val text = content.text as Spanned
            // single() fails on zero spans or on more than one, so each text must hold exactly one
            // table link.
            val link = text.getSpans(0, text.length, ClickableTableSpan::class.java).single()
            assertEquals("[Ver tabela]", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
            return link
        }
        val page = home.v<TextView>(R.id.content)
        assertTrue(AppHarness.idleUntil { page.text.isNotEmpty() })
        for ((content, cell) in listOf(page to "Puxar para baixo", detail(180203).v<TextView>(R.id.content) to "Exynos 2400")) {
            // Clicking the span opens a dialog whose web view gets the table through
            // loadDataWithBaseURL; the loaded data must contain a cell from that table, and the
            // negative button must read Fechar.
            link(content).onClick(content)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            val table = shadowOf(AppHarness.find<WebView>(dialog.window!!.decorView) { it is WebView }!!).lastLoadDataWithBaseURL.data
            assertTrue(table, table.contains(cell))
            assertEquals("Fechar", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
            dialog.dismiss()
        }
    }
}
