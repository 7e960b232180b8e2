package com.ixbelio.android.epoxy

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener whose only job is to make the holder's image view lay out again.
 */
class ImageReadyListener(private val holder: UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A new drawable can have a different intrinsic size, so the view is asked to measure
        // again. Returning false still lets Glide set the drawable.
        holder.imageview11!!.requestLayout()
        return false
    }
}
