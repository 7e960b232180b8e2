package app.image.fetch

import android.graphics.drawable.Drawable
import app.drawable.listener.DrawableListener

/** A [DrawableListener] that exposes its current drawable. */
interface DrawableTarget : DrawableListener {

    /** The target's current drawable. */
    val drawable: Drawable?

}
