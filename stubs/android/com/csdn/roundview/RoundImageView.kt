// Stand-in for the com.csdn.roundview library (not served by any registry here): an ImageView
// whose corners are clipped round.
package com.csdn.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        roundCorners(this)
    }
}
