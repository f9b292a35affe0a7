package com.albevex.mhj

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.albevex.mhj.performance.CollectManager
import com.albevex.mhj.performance.ReadHistoryManager
import com.albevex.mhj.utils.ComicApi
import comicserver.ComicServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Runs the app under Robolectric, on a tall screen so that lists show every row, with the comic
 * server's stand-in on 127.0.0.1 when a test serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
abstract class AppTest {

    /**
     * Book rows end in the chapter number and the page count: the reader tests open a2 on "1/3"
     * and a10 on "1/1".
     */
    companion object {
        /** Series a..d oldest first; a's books come out of order, as a server may send them. */
        const val COMICS = """
series|a|阿尔法|连载中|热血;冒险|作者甲:writer|阿尔法的故事
series|b|贝塔|已完结|恋爱|作者乙:writer|贝塔的故事
series|c|伽马|连载中|悬疑|作者丙:writer|伽马的故事
series|d|德尔塔|已完结|日常|作者丁:writer|德尔塔的故事
book|a2|a|第2话|2|3
book|a1|a|第1话|1|2
book|a10|a|第10话|10|1
book|b1|b|第1话|1|2
collection|mhjly-hot|a;b;c
collection|mhjly-select|c;d
collection|mhjly-love|b;d
"""
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** An activity to start screens from, as the app's screens do. */
    val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Stays null in tests that never call serve, so stopServer has nothing to stop.
     */
    private var server: ComicServer? = null

    @Before
    fun freshManagers() {
        // The managers are process singletons; each test gets fresh preferences, so fresh managers.
        for (manager in listOf(CollectManager::class.java, ReadHistoryManager::class.java)) {
            // Clearing the static field makes the next getInstance build a manager on this test's
            // preferences. If that field is renamed, this throws before every test.
            manager.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Port 0 takes any free port. Both API and media URLs point here, so cover and page fetches
     * show up in requests().
     */
    fun serve(data: String = COMICS): ComicServer =
        ComicServer.start(data, 0).also { server = it; ComicApi.baseUrl = it.url(); ComicApi.mediaUrl = it.url() }

    /** Lets the main looper and the loads run until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // The loads run on real threads, so the limit is 15 s of wall time, not looper time.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Runs what is due on the paused main looper after advancing its clock 20 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Real time in which background loads can finish between idles.
            Thread.sleep(10)
        }
    }

    /** A user's tap: later taps on the same view come after the throttle interval. */
    fun tap(view: View) {
        assert(view.performClick())
        // 600 ms of looper time passes the throttle, so a second tap right after still registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Looks only at visible views, in depth-first order. It throws if no visible TextView has that
     * exact text.
     */
    fun tapText(root: View, text: String) = tap(views(root).first { it is TextView && it.text.toString() == text })

    /** The views a user sees: hidden ones and all below them are left out. */
    fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList() else
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Parents come before children, as views returns them.
     */
    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** The intent the app asked to start last, checked to name [T]. */
    inline fun <reified T : Activity> started(): Intent {
        // Each call takes one intent off the queue. It fails if nothing was started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return intent
    }

    /** Launches what the app asked to start, as Android would. */
    inline fun <reified T : Activity> launchStarted(): T = launch(started<T>())

    /**
     * Throws if no fragment of type T has been added yet.
     */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
}
