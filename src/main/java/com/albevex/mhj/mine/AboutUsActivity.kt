/*
 * Shows the app's version screen, opened through the static start helper. initView makes the
 * status bar transparent, turns on dark mode, fills the version label and sets the toolbar title;
 * initData does nothing.
 */
package com.albevex.mhj.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.mhj.R
import com.albevex.mhj.base.EngineToolbarActivity
import com.albevex.mhj.databinding.ActivityAboutUsBinding
import com.albevex.mhj.utils.StringUtils

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(
    R.layout.activity_about_us,
) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(this, ContextCompat.getColor(this,android.R.color.transparent))
        darkMode(this,true)
        // The version resource string is used as a format pattern, and the app's version name
        // fills its placeholder.
        binding.versionName.text = String.format(getString(R.string.version),StringUtils.getAppVersionName())
        title = getString(R.string.about_version)
    }

    override fun initData() {
    }
}
