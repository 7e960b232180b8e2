package app.drawable.listener

import android.graphics.drawable.Drawable

/**
 * Listener that is handed the drawable at each stage of a load.
 */
interface DrawableListener {

    /**
     * Every callback accepts a null drawable, so implementations must handle null.
     */
    fun onLoadStart(drawable: Drawable?)

    fun onLoadCleared(drawable: Drawable?)

    fun onSuccess(drawable: Drawable?)

}
