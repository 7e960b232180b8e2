package com.melsania.helper.superbottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.os.Build

/**
 * Clips its drawing to a rounded rectangle; setCornerRadius rounds only the top two corners.
 */
internal class CornerRadiusFrameLayout : FrameLayout {
    /**
     * Initially use a rectangular clip so that unnecessary Path operations
     * are avoided.
     */
    private var rectangular = true
    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * Eight values, an x,y pair per corner, clockwise from top-left.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initLayer() }

    private fun initLayer() {
        // Use a software layer for Path clipping on older API levels.
        if (Build.VERSION.SDK_INT <= 17) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
        clipPath.close()
    }

    override fun draw(canvas: Canvas) {
        if (rectangular) {
            super.draw(canvas)
        } else {
            // Save and restore keep the clip from reaching anything drawn after this view.
            val checkpoint = canvas.save()
            canvas.clipPath(clipPath)
            super.draw(canvas)
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Sets bounds to (0, 0, w, h); a 1080x600 view gives a 1080x600 clip rectangle.
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        updateClipPath()
    }

    /**
     * Indexes 0 to 3 are the top-left and top-right radii. Radius 0 returns to unclipped drawing.
     * Before layout the path is left alone; onSizeChanged builds it.
     */
    internal fun setCornerRadius(radius: Float) {
        cornerRadii[0] = radius
        cornerRadii[1] = radius
        cornerRadii[2] = radius
        cornerRadii[3] = radius
        rectangular = radius == 0f
        if (width != 0 && height != 0) {
            updateClipPath()
            invalidate()
        }
    }
}
