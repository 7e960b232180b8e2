package app.render

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * Bounds treat y as pointing up, so top is the largest y and bottom the smallest.
 */
abstract class RectShape : BaseShape() {

    final override val componentCount: Int = 2

    fun computeBounds(rect: RectF) {
        var left = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var top = -Float.MAX_VALUE
        // An empty buffer leaves the sentinels in place and yields an inverted rect.
        var bottom = Float.MAX_VALUE
        var index = 0

        // Even positions hold x coordinates, odd positions hold y coordinates.
        while (buffer.hasRemaining()) {
            val value = buffer.get()
            if (index % 2 == 0) {
                left = min(left, value)
                right = max(right, value)
            } else {
                top = max(top, value)
                bottom = min(bottom, value)
            }
            index++
        }
        // Rewind so draw calls and later bounds reads start again at position 0.
        buffer.rewind()

        // QUAD_VERTICES gives left -1, top 1, right 1, bottom -1.
        rect.set(left, top, right, bottom)
    }
}
