/*
 * Opens the mine tab and taps each of its rows, checking the screen each one starts: about with
 * its version, contact, and the web screen with the privacy and user agreement addresses.
 */
package com.albevex.mhj.mine

import android.view.ViewGroup
import android.webkit.WebView
import com.albevex.mhj.AppTest
import com.albevex.mhj.MainActivity
import com.albevex.mhj.R
import com.albevex.mhj.splash.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {

    @Test
    fun mineRowsOpenTheirScreens() {
        val main = launch<MainActivity>()
        tap(main.findViewById<ViewGroup>(R.id.ctLayout).getChildAt(3))
        val mine = fragment<MineFragment>(main).binding

        tap(mine.rlAbout)
        val about = launchStarted<AboutUsActivity>()
        assertEquals("版本号 1.0.0", about.binding.versionName.text)
        assertEquals("关于我们", about.actionbar.actionTitle.text)

        tap(mine.rlMessage)
        assertEquals("联系我们", launchStarted<ContactActivity>().actionbar.actionTitle.text)

        tap(mine.rlPrivacy)
        // The privacy address is checked by what the web view actually loaded; the user agreement
        // address is checked only through the intent's extra_url.
        val privacy = launchStarted<WebViewActivity>().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.app-site.example/legal/privacy.html", shadowOf(privacy).lastLoadedUrl)

        tap(mine.rlClean)
        assertEquals("https://www.app-site.example/legal/user.html", started<WebViewActivity>().getStringExtra("extra_url"))
    }
}
