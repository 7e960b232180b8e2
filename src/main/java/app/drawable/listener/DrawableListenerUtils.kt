package app.drawable.listener

import android.graphics.drawable.Drawable

/**
 * Default handlers for [DrawableListener] events; they do nothing.
 */
object DrawableListenerUtils {

    /**
     * No-op handlers: the listener and drawable are ignored, so calling these has no effect.
     */
    @JvmStatic
    fun notifyLoadStart(listener: DrawableListener, drawable: Drawable?) {
    }

    @JvmStatic
    fun notifyLoadCleared(listener: DrawableListener, drawable: Drawable?) {
    }

    @JvmStatic
    fun notifyLoadFailed(listener: DrawableListener, drawable: Drawable?) {
    }
}
