package app.cart

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applying the typeface in both measure and draw keeps laid-out width matching drawn text,
 * avoiding clipping or overlap.
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    companion object {
        /**
         * @param paint [Paint] to set the typeface on
         * @param tf    [Typeface] to set
         */
        private fun applyTypeface(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }

    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }
}
