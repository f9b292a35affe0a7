/*
 * Converts dp to px: 10dp at density 2.0 gives 20px.
 */
package com.albevex.mhj.utils

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
