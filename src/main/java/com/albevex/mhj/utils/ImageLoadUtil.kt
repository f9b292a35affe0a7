package com.albevex.mhj.utils

import android.widget.ImageView
import com.albevex.mhj.R
import com.bumptech.glide.Glide

object ImageLoadUtil {

    /** Loads the address into the view, with the app icon while loading and on failure. */
    @JvmStatic
    fun showImgWithDefault(imageView: ImageView, url: String) {
        // into() on the same view cancels the view's earlier request, so a recycled view shows
        // only the latest address.
        Glide.with(imageView)
            .load(url)
            .placeholder(R.mipmap.ic_app)
            .error(R.mipmap.ic_app)
            .into(imageView)
    }
}
