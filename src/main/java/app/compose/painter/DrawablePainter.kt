package app.compose.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Draws an Android Drawable in Compose. While the painter is remembered, it starts animations and
 * receives invalidations.
 */
internal class DrawablePainter(val drawable: Drawable) : Painter() , RememberObserver {

    /**
     * This is not opacity. It is a counter bumped on every invalidation, so onDraw, which reads
     * it, redraws.
     */
    private var alpha by mutableStateOf(0)
    private var drawableIntrinsicSize by mutableStateOf(drawable.intrinsicSize())
    private val callback by lazy { object : Drawable.Callback {
        override fun invalidateDrawable(d : Drawable) {
            alpha++
            drawableIntrinsicSize = drawable.intrinsicSize()
        }

        override fun scheduleDrawable(d : Drawable, what : Runnable, time : Long) {
            // Drawable scheduling times use the uptime clock, which is the same clock postAtTime
            // expects.
            mainHandler.postAtTime(what, time)
        }

        override fun unscheduleDrawable(d : Drawable, what : Runnable) {
            mainHandler.removeCallbacks(what)
        }
    } }

    init {
        // Drawables reporting -1 keep their bounds unset until the first draw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(newAlpha: Float) : Boolean {
        // Maps 0f..1f to 0..255. For example, 0.5f gives 127.5, which rounds to 128.
        drawable.alpha = (newAlpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onRemembered() {
        // The callback is attached only while remembered, so a forgotten painter stops receiving
        // invalidations.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
    
    override fun onAbandoned() {
        // An abandoned painter was never remembered, but the same teardown still applies.
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }
    
    override fun applyColorFilter(colorFilter : ColorFilter?) : Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection : LayoutDirection) = if (Build.VERSION.SDK_INT >= 23) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    } else {
        // setLayoutDirection needs API 23. Below that, false reports the direction as not applied.
        false
    }

    override val intrinsicSize: Size get() = drawableIntrinsicSize
    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Read alpha in order to register on invalidateDrawable() changes
            alpha
            // Each draw overrides the intrinsic bounds from init with the current draw size.
            drawable.setBounds(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt()
            )
            canvas.withSave {
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}
