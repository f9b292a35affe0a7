package com.albevex.mhj.base

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.math.min

/**
 * A click listener that drops taps coming within [interval] ms of the last accepted one.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    // Each call keeps its own lastClick, so two views throttled this way never block each other.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With interval 500, taps at 1000, 1300 and 1600 ms: 1300 is dropped and 1600 runs (600 ≥
        // 500). 0 means no tap yet, so the first tap always runs.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            block()
        }
    }
}

/**
 * Bounds the dialog's width: at most [ratio] of the screen, a [margin] in dp on each side, and
 * [maxWidth] dp when it is above 0.
 */
fun DialogFragment.setMaxWidth(maxWidth: Int, margin: Int, ratio: Float) {
    // With no dialog or window yet this does nothing.
    val window = dialog?.window ?: return
    val metrics = resources.displayMetrics
    // Example: width 1080 px, density 3, ratio 0.9, margin 16 → min(972, 1080 − 96 = 984) = 972. A
    // maxWidth of 300 then caps it at 900.
    var width = min((metrics.widthPixels * ratio).toInt(), metrics.widthPixels - (2 * margin * metrics.density).toInt())
    if (maxWidth > 0) width = min(width, (maxWidth * metrics.density).toInt())
    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}
