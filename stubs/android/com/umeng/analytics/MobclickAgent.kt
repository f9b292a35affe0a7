// Stand-in for the Umeng analytics SDK (not served by any registry here): it sends nothing and
// only logs the events the app reports.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {

    private const val TAG = "MobclickAgent"

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        Log.d(TAG, "event $eventId from ${context.javaClass.simpleName}")
    }

    @JvmStatic
    fun onPause(context: Context) {
        Log.d(TAG, "pause ${context.javaClass.simpleName}")
    }
}
