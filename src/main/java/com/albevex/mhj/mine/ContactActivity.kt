/*
 * Shows the contact screen, opened through the static start helper. initView sets the same
 * transparent status bar and dark mode as the about screen and sets the toolbar title; initData is
 * empty.
 */
package com.albevex.mhj.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.mhj.R
import com.albevex.mhj.base.EngineToolbarActivity
import com.albevex.mhj.databinding.ActivityContactBinding

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(
    R.layout.activity_contact,
) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen needs only the caller's context.
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(this, ContextCompat.getColor(this,android.R.color.transparent))
        darkMode(this,true)
        title = getString(R.string.mine_message)
    }

    override fun initData() {
    }
}
