package com.melsania.helper.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * d must be non-null; `!!` throws NullPointerException otherwise.
 */
class DotImageSpan(d: Drawable?, private val dotPosition: DotPosition) : ImageSpan(d!!) {
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val b = drawable
            canvas.save()
            val fm = paint.fontMetricsInt
            val h = fm.descent - fm.ascent
            // Centres the icon on the text's middle. Example: ascent -30, descent 10 and a 20px
            // icon give h = 40 and ty = y - 20, so the icon spans y-20 to y, centred on y-10.
            val ty = y + fm.descent - h / 2 - (b.bounds.bottom - b.bounds.top) / 2
            var transY = ty.toFloat()
            when (dotPosition) {
                // TOP and BOTTOM use fixed offsets of 0 and h, not offsets from the baseline y.
                DotPosition.TOP -> transY = 0f
                DotPosition.BOTTOM -> transY = h.toFloat()
                else -> {}
            }
            canvas.translate(x, transY)
            b.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint, text: CharSequence, start: Int, end: Int,
            fmi: Paint.FontMetricsInt?
        ): Int {
            val b = drawable
            if (fmi != null) {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.descent - fmPaint.ascent
                val centerY = fmPaint.ascent + fontHeight / 2
                // Widens the line metrics so a tall icon fits, centred on the font's midpoint.
                fmi.ascent = centerY - b.bounds.height() / 2
                fmi.top = fmi.ascent
                fmi.descent = centerY + b.bounds.height() / 2
                fmi.bottom = fmi.descent
            }
            // Width is bounds.right, which equals the width because the bounds start at 0.
            return b.bounds.right
        }

        enum class DotPosition {
            TOP, CENTER, BOTTOM
        }
    }
