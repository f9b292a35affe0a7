/*
 * Reads versionName through the app-wide context; a null versionName becomes an empty string.
 */
package com.albevex.mhj.utils

import com.albevex.mhj.App

object StringUtils {

    /** The installed package's versionName. */
    @JvmStatic
    fun getAppVersionName(): String {
        val context = App.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
