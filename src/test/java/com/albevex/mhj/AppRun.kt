package com.albevex.mhj

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.albevex.mhj.homepage.HomePageFragment
import com.albevex.mhj.utils.ComicApi
import com.bumptech.glide.request.Request
import comicserver.ComicServer
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example, not a test (the plain test run leaves it out): `mvn test -Dtest=AppRun`.
 * Starts the comic server's stand-in with stubs/comic-server/comics.txt on 127.0.0.1, points the
 * app at it, launches MainActivity, lets the loads and covers finish, prints the texts the screen
 * shows, writes target/screenshots/main.png (or the tab given by -Dtab=0..3) and lists the calls served.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun : AppTest() {

    @Test
    fun run() {
        // The address is read back from server.url(), so no fixed port is assumed here.
        val server = ComicServer.start(File("stubs/comic-server/comics.txt").readText(), 0)
        // Both addresses are set before MainActivity launches, because its loads start on launch.
        ComicApi.baseUrl = server.url()
        ComicApi.mediaUrl = server.url()
        println("Comic server stand-in at ${server.url()}")
        val main = launch<MainActivity>()
        val home = fragment<HomePageFragment>(main).binding
        // Each of the three home lists must have rows before anything is read from the screen.
        waitUntil("the home page's loads") {
            home.rvCampusBookList.childCount > 0 && home.rvRemBookList.childCount > 0 && home.rvPassionBookList.childCount > 0
        }
        val tab = System.getProperty("tab", "0").toInt()
        // The tab index is a child position in ctLayout.
        if (tab != 0) tap(main.findViewById<android.view.ViewGroup>(R.id.ctLayout).getChildAt(tab))
        val decor = main.window.decorView
        // Waits until no Glide request on any view is running, so the covers appear in the
        // screenshot.
        waitUntil("the covers") {
            views(decor).mapNotNull { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request }
                .none { it.isRunning }
        }
        // A fixed 480x960 measure and layout makes the screenshot size independent of the test
        // display.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 960)
        println("Texts on the screen:")
        texts(decor).filter { it.isNotBlank() }.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/screenshots/main.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        println("Calls the stand-in served:")
        server.requests().forEach { println("  $it") }
        // Stopped only after its served calls have been listed.
        server.stop()
    }
}
