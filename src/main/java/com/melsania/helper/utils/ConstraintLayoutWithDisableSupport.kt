package com.melsania.helper.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var disabled = false
        set(value) {
            field = value
            requestLayout()
        }

    private val disabledPaint = Paint().apply {
        // Each output RGB channel is 0.33 × (R+G+B) and alpha is unchanged; pure red (255,0,0)
        // becomes about (84,84,84).
        val m = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                set(m)
            }
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A null-bounds layer covers the whole canvas; the grey filter applies when restore
        // composites it.
        if (disabled) canvas.saveLayer(null, disabledPaint)
        super.dispatchDraw(canvas)
        if (disabled) canvas.restore()
    }

    /**
     * draw covers the view's own background and foreground, while dispatchDraw covers the
     * children.
     */
    override fun draw(canvas: Canvas) {
        if (disabled) canvas.saveLayer(null, disabledPaint)
        super.draw(canvas)
        if (disabled) canvas.restore()
    }
}
