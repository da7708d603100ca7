/*
 * Drives the app's home screen under Robolectric against the WordpressServer from AppHarness and
 * checks the list screens: the splash handing over to the home list, a category list that pages
 * with ad rows between posts, pull to refresh, search, each drawer entry with the leave dialog,
 * and three error states. Most tests call home(), which starts the server, keeps it in server so
 * stop() can shut it after each test, launches the app and waits for rows. The error tests start
 * the app only after setting the api.base.url system property to a dead port, a path with no route
 * or a server that replies empty.
 */
package com.ixriren

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixriren.AppHarness.idleUntil
import com.ixriren.AppHarness.v
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.PostUi
import com.ixriren.pcguia.ui.activity.ActivityContent
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.activity.SplashActivity
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pt.ixriren.gmlrva.lib.PagedGenericMultipleLayoutAdapter
import standin.wordpress.WordpressServer
import java.net.InetSocketAddress
import java.time.Duration

/** Jobs 1-5: start, a category's paged list, pull to refresh, search, the drawer; and the list's error states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class HomeListTest {
    /**
     * Nullable because some tests start no server here or start it only midway; stop() skips it
     * when it is null.
     */
    private var server: WordpressServer? = null

    @After
    fun stop() { server?.stop() }

    /**
     * The server must be up before startApp, because the list loads with no further action; the
     * idleUntil assertion means every caller begins from a list that already has rows.
     */
    private fun home(): ActivityContent {
        server = AppHarness.startServer()
        return (AppHarness.startApp() as ActivityContent).also { a -> assertTrue(idleUntil { AppHarness.rowsLoaded(a) }) }
    }

    /**
     * The !! fails the test at once if no list is on screen, and the cast gives access to
     * currentList, from which rows() reads ids.
     */
    private fun adapter(a: ActivityContent) = AppHarness.list(a)!!.adapter as PagedGenericMultipleLayoutAdapter<*>

    /** The rows: a post's id, 0 for an ad. */
    private fun rows(a: ActivityContent) = adapter(a).currentList!!.map { (it as? PostUi)?.post?.id ?: 0L }

    @Test
    fun start() {
        // Launches with the launcher intent so the first activity is the splash; idling the main
        // looper for three seconds lets its timed handover run before followStarts picks up the
        // activity it started.
        server = AppHarness.startServer()
        val splash = AppHarness.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName))
        assertTrue(splash is SplashActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val a = AppHarness.followStarts() as ActivityContent
        assertTrue(splash.isFinishing)
        // CATEGORY -1 is the argument the home list must be opened with; LinksAndPushTest uses the
        // same value to recognise home.
        assertEquals(-1, (a.getCurrentFragment() as FragmentList).arguments!!.getInt("CATEGORY"))
        assertTrue(idleUntil { AppHarness.rowsLoaded(a) })
        assertEquals("Início", AppHarness.title(a))
        // The ad rule in numbers: two posts, then 0 for an ad, then the next post.
        assertEquals(listOf(180228L, 180227L, 0L, 180226L), rows(a).take(4))
    }

    @Test
    fun categoryListPagesWithAdsAndOpensAPost() {
        val a = home()
        AppHarness.drawer(a, R.id.drawer_news)
        val list = AppHarness.list(a)!!
        // The whole category after paging has an ad after every two posts, so ten rows hold seven
        // posts and three ads.
        val all = listOf(180228L, 180226L, 0L, 180224L, 180219L, 0L, 180213L, 180208L, 0L, 180201L)
        // Each poll scrolls to the last row so the paged adapter asks for the next page, and
        // polling stops only when the rows equal the full list, so a missing, repeated or
        // misplaced page fails here.
        assertTrue(idleUntil { list.scrollToPosition(adapter(a).itemCount - 1); rows(a) == all })
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)
        // The tap is a down and then an up at the first row's centre, not performClick, so it
        // passes through the list's own touch handling.
        AppHarness.touch(list, MotionEvent.ACTION_DOWN, row.width / 2f, row.height / 2f)
        AppHarness.touch(list, MotionEvent.ACTION_UP, row.width / 2f, row.height / 2f)
        val detail = AppHarness.followStarts()
        assertTrue(detail is ActivityDetail)
        // The first row is post 180228, and that id must reach the detail screen as the POST_ID
        // extra.
        assertEquals(180228L, detail!!.intent.getLongExtra("POST_ID", 0))
    }

    @Test
    fun pullToRefreshReloads() {
        val a = home()
        val before = adapter(a).currentList
        AppHarness.pullToRefresh(a)
        // before is compared by identity, so the refresh counts only once the adapter holds a new
        // list object with more than one row.
        assertTrue(idleUntil { adapter(a).currentList !== before && rows(a).size > 1 })
        // Once the reload is done the refresh spinner must have stopped.
        assertFalse(AppHarness.find<SwipeRefreshLayout>(a.window.decorView) { it is SwipeRefreshLayout }!!.isRefreshing)
    }

    @Test
    fun searchShowsMatchingPosts() {
        val a = home()
        // The search opens through the toolbar's menu item, and the text field inside searchView
        // must be shown after it.
        AppHarness.find<Toolbar>(a.window.decorView) { it is Toolbar }!!.menu.performIdentifierAction(R.id.search, 0)
        val field = AppHarness.find<EditText>(a.searchView!!) { it is EditText }!!
        assertTrue(field.isShown)
        field.setText("análise")
        // The search fires on the keyboard's search action, and its results keep the ad rule: two
        // matches, a 0, then the third match.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { rows(a) == listOf(180225L, 180211L, 0L, 180203L) })
    }

    @Test
    fun drawerOpensEachScreenAndBackAsksToLeave() {
        val a = home()
        val expected = mapOf(
            R.id.drawer_columns to "FragmentColumns Colunas", R.id.drawer_news to "FragmentList Notícias",
            R.id.drawer_tips to "FragmentList Dicas", R.id.drawer_apps to "FragmentList Apps",
            R.id.drawer_games to "FragmentList Jogos", R.id.drawer_reviews to "FragmentList Análises",
            R.id.drawer_gadgets to "FragmentList Gadgets", R.id.drawer_help to "FragmentPage Ajuda",
            R.id.drawer_settings to "FragmentSettings Definições", R.id.drawer_contacts to "FragmentContacts Contactos",
            R.id.drawer_home to "FragmentList Início")
        // mapOf keeps insertion order, so home comes last and the loop leaves the app on the home
        // list; each entry must give both its fragment class and its title.
        for ((id, screen) in expected) {
            AppHarness.drawer(a, id)
            assertEquals(screen, "${a.getCurrentFragment()!!.javaClass.simpleName} ${AppHarness.title(a)}")
        }
        val current = a.getCurrentFragment()
        // The magazine entry must not swap fragments; the identity check proves the same fragment
        // object stays.
        AppHarness.drawer(a, R.id.drawer_magazine)
        assertTrue(current === a.getCurrentFragment())
        // Back on home asks first: the dialog must be showing while the activity is still running,
        // and it finishes only after the positive button and an idle looper.
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && !a.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun noServerShowsNoInternetAndRetryRecovers() {
        // A local port where no server listens yet
        val port = AppHarness.startServer().run { stop(); port() }
        // A server is started and stopped at once, so the port was free a moment ago and nothing
        // answers there; the test expects the no-internet text for this.
        System.setProperty("api.base.url", "http://127.0.0.1:$port/wp-json/wp/v2/")
        val a = AppHarness.startApp() as ActivityContent
        val error = a.v<TextView>(R.id.error_message)
        assertTrue(idleUntil { error.isShown })
        assertEquals(a.getString(R.string.without_internet_msg), error.text.toString())
        // The new server listens on the same port, so the retry reaches it with the base URL
        // unchanged.
        server = WordpressServer.start(port)
        a.v<View>(R.id.try_again).performClick()
        assertTrue(idleUntil { AppHarness.rowsLoaded(a) && !error.isShown })
    }

    @Test
    fun serverErrorShowsTheServersMessage() {
        server = AppHarness.startServer()
        // An extra path segment leaves the server with no route for the request, and the error
        // text on screen must contain the server's own message.
        System.setProperty("api.base.url", server!!.baseUrl() + "nada/")
        val a = AppHarness.startApp() as ActivityContent
        val error = a.v<TextView>(R.id.error_message)
        assertTrue(idleUntil { error.isShown })
        assertTrue(error.text.contains("Nenhuma rota encontrada"))
    }

    @Test
    fun emptyReplyShowsTheEmptyStateWithoutRetry() {
        // Host: a server that answers every request 200 with an empty body
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 for sendResponseHeaders means no body, so every reply is a 200 with zero
        // bytes.
        empty.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        empty.start()
        try {
            System.setProperty("api.base.url", "http://127.0.0.1:${empty.address.port}/wp-json/wp/v2/")
            val a = AppHarness.startApp()
            val error = a.v<TextView>(R.id.error_message)
            assertTrue(idleUntil { error.isShown })
            assertEquals(a.getString(R.string.empty_state_msg), error.text.toString())
            // For an empty reply no retry is offered, unlike the case with no server.
            assertFalse(a.v<View>(R.id.try_again).isShown)
        } finally {
            // stop(0) shuts the server without waiting, and it sits in finally so that a failed
            // assertion still frees the port.
            empty.stop(0)
        }
    }
}
