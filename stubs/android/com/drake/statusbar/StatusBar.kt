// Stand-in for the com.drake.statusbar library (not served by any registry here): only the
// members the app calls. They set the window's status bar colour and its light or dark icons.

package com.drake.statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Sets the status bar colour of this activity's window. */
@JvmName("setStatusBarColor")
fun Activity.statusBarColor(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun statusBarColor(activity: Activity, color: Int) = activity.statusBarColor(color)

/** Dark icons on the status bar when [darkMode] is true (for a light bar), light icons otherwise. */
@Suppress("DEPRECATION")
@JvmName("setDarkMode")
fun Activity.darkMode(darkMode: Boolean = true) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (darkMode) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun darkMode(activity: Activity, darkMode: Boolean) = activity.darkMode(darkMode)
