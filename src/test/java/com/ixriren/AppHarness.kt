package com.ixriren

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.activity.ActivityDetail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import standin.wordpress.WordpressServer
import java.time.Duration

/**
 * The host's part of a run: starts the WordPress stand-in and points the app at it, runs the main looper while the
 * app's background threads work, and starts each activity the app asks for, as Android does.
 */
object AppHarness {

    fun startServer(): WordpressServer = WordpressServer.start(0).also {
        System.setProperty("api.base.url", it.baseUrl())
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", it.port().toString())
    }

    /** Runs the main looper, a frame at a time, until [done] holds; false after [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** The intents the app started since the last call, oldest first. */
    fun startedIntents(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList().asReversed() // Robolectric hands out the newest first
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val target = intent.component?.className
            ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A fresh process has no LocalBroadcastManager, but Robolectric keeps the one an earlier test's app made (the app
     * registers its deep-link receiver there); call before the app starts.
     */
    fun freshProcess() =
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)

    /** Starts what the app asked for, in order; the last one is on top. */
    fun followStarts(): Activity? = startedIntents().map { launch(it) }.lastOrNull()

    /** The splash, then the home screen it forwards to. */
    fun startApp(): Activity {
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return followStarts()!!
    }

    /** The screen a tapped post opens, with the extra the list puts in. */
    fun openPost(id: Long): Intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java).putExtra("POST_ID", id)

    /** Taps the drawer's item [itemId]. */
    fun drawer(activity: Activity, itemId: Int): Activity = activity.also {
        find<NavigationView>(it.window.decorView) { v -> v is NavigationView }!!.menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls the list down as a finger does, until the refresh starts. */
    fun pullToRefresh(activity: Activity) {
        val swipe = find<SwipeRefreshLayout>(activity.window.decorView) { it is SwipeRefreshLayout }!!
        touch(swipe, MotionEvent.ACTION_DOWN, 100f, 50f)
        for (y in 100..900 step 100) touch(swipe, MotionEvent.ACTION_MOVE, 100f, y.toFloat())
        touch(swipe, MotionEvent.ACTION_UP, 100f, 900f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric steps the spinner's animation but never calls View.onAnimationEnd, where the layout reports the refresh
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(swipe.getChildAt(1))
    }

    fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

    /** Whether a text under [root] comes to contain [text]. */
    fun waitForText(root: View, text: String): Boolean = idleUntil { texts(root).any { text in it } }

    fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    fun list(activity: Activity): RecyclerView? = find(activity.window.decorView) { it is RecyclerView && it.isShown }

    fun rowsLoaded(activity: Activity): Boolean = (list(activity)?.childCount ?: 0) > 1

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's title: the collapsing toolbar's, or the toolbar's. */
    fun title(activity: Activity): String = activity.window.decorView.let { root ->
        (find<CollapsingToolbarLayout>(root) { it is CollapsingToolbarLayout }?.title
            ?: find<Toolbar>(root) { it is Toolbar && it.isShown }?.title ?: "").toString()
    }

    /** What the screen shows: its title, then each row of its list, or its texts. */
    fun screen(activity: Activity): String {
        val root = activity.window.decorView
        val list = find<RecyclerView>(root) { it.id == R.id.list && it.isShown }
        val rows = list?.let { (0 until it.childCount).map { i -> texts(it.getChildAt(i)).joinToString(" | ") } } ?: texts(root)
        return (listOf("[${activity.javaClass.simpleName}] ${title(activity)}") + rows.map { "  $it" }).joinToString("\n")
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View> find(view: View, match: (View) -> Boolean): V? {
        if (match(view)) return view as V
        if (view is ViewGroup) for (i in 0 until view.childCount) find<V>(view.getChildAt(i), match)?.let { return it }
        return null
    }
}

/** Host: records the activities a context starts as one task stack (TaskStackBuilder), as it records single starts. */
@Implements(Instrumentation::class)
class StartsRecorded : ShadowInstrumentation() {
    @Implementation
    fun execStartActivitiesAsUser(who: Context, thread: IBinder?, token: IBinder?, target: Activity?, intents: Array<Intent>,
                                  options: Bundle?, userId: Int): Int {
        execStartActivities(who, thread, token, target, intents, options)
        return 0
    }
}
