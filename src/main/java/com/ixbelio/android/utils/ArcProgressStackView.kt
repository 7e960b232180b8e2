package com.ixbelio.android.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator

/**
 * Concentric progress arcs, one a model (progress 0..100), each over an optional background arc;
 * [animateProgress] sweeps them from zero to their progress.
 */
class ArcProgressStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class ArcProgressModel(val title: String, val progress: Float, val bgColor: Int, val progressColor: Int)

    var models: List<ArcProgressModel> = emptyList()
        set(value) { field = value; invalidate() }
    var drawWidthFraction = 0.1f
    var progressModelOffset = 0f
    var modelBgEnabled = true
    var interpolator: Interpolator? = null
    var startAngle = 270f
    var sweepAngle = 360f
    var animationDuration = 1000L

    private var fraction = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setStartAngle(angle: Int) { startAngle = angle.toFloat() }
    fun setSweepAngle(angle: Int) { sweepAngle = angle.toFloat() }
    fun setAnimationDuration(duration: Int) { animationDuration = duration.toLong() }
    fun setProgressModelOffset(offset: Int) { progressModelOffset = offset.toFloat() }

    fun animateProgress() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            this@ArcProgressStackView.interpolator?.let { interpolator = it }
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val stroke = size / 2 * drawWidthFraction
        paint.strokeWidth = stroke
        models.forEachIndexed { i, model ->
            val inset = stroke / 2 + i * (stroke + progressModelOffset)
            oval.set(inset, inset, size - inset, size - inset)
            oval.offset((width - size) / 2, (height - size) / 2)
            if (modelBgEnabled) {
                paint.color = model.bgColor
                canvas.drawArc(oval, startAngle, sweepAngle, false, paint)
            }
            paint.color = model.progressColor
            canvas.drawArc(oval, startAngle, sweepAngle * model.progress.coerceIn(0f, 100f) / 100f * fraction, false, paint)
        }
    }
}
