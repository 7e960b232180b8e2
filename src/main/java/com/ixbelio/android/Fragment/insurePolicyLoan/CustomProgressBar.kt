package com.ixbelio.android.Fragment.insurePolicyLoan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import resources.Styleable

/**
 * Three bars that all start at the left edge and are drawn on top of each other. Each progress
 * value is a percent of the view width and is not clamped to 0..100.
 */
class CustomProgressBar(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private var progress: Int = 0
    private var secondaryProgress: Int = 0
    private var tertiaryProgress: Int = 0
    private var progressColor: Int = 0
    private var secondaryProgressColor: Int = 0
    private var tertiaryProgressColor: Int = 0
    private val rect = RectF()

    init {
        // Indexes 0, 1 and 2 follow the attribute order in Styleable.CustomProgressBar. An unset
        // colour defaults to 0, which is fully transparent.
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.CustomProgressBar, 0, 0)
        try {
            progressColor = typedArray.getColor(0, 0)
            secondaryProgressColor = typedArray.getColor(1, 0)
            tertiaryProgressColor = typedArray.getColor(2, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        invalidate()
    }

    fun setSecondaryProgress(secondaryProgress: Int) {
        this.secondaryProgress = secondaryProgress
        invalidate()
    }

    fun setSecondaryProgressColor(secondaryProgressColor: Int) {
        this.secondaryProgressColor = secondaryProgressColor
        invalidate()
    }

    fun setTertiaryProgress(tertiaryProgress: Int) {
        this.tertiaryProgress = tertiaryProgress
        invalidate()
    }

    fun setTertiaryProgressColor(tertiaryProgressColor: Int) {
        this.tertiaryProgressColor = tertiaryProgressColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        val paint = Paint().apply {
            color = progressColor
        }

        // For example, a width of 300 px with progress 40 gives a bar 120 px long.
        rect.set(0f, 0f, w * (progress) / 100, h)
        canvas.drawRoundRect(rect, 20f, 20f, paint)

        // This is drawn after the primary bar, so it covers the primary bar wherever it is at
        // least as long. The tertiary bar in turn covers both.
        val secondaryProgressPaint = Paint().apply {
            color = secondaryProgressColor
        }
        rect.set(0f, 0f, w * (secondaryProgress) / 100, h)
        canvas.drawRoundRect(rect, 20f, 20f, secondaryProgressPaint)

        val tertiaryProgressPaint = Paint().apply {
            color = tertiaryProgressColor
        }
        rect.set(0f, 0f, w * (tertiaryProgress) / 100, h)
        canvas.drawRoundRect(rect, 20f, 20f, tertiaryProgressPaint)
    }
}
