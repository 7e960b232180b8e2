package app.ui3

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndicatorDecorationCentered : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Read once from system resources, so every instance converts dp with the same density.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }

    private var offset = 0
    private val activeColor = Color.parseColor("#714FFF")
    private val inactiveColor = Color.parseColor("#F0F3F6")
    private val startInset = (16 * density).toInt()
    private val strokeWidth = 4 * density
    private val endPadding = 18 * density
    private val paint = Paint()
    private val interpolator1 = AccelerateDecelerateInterpolator()

    init {
        paint.run {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@IndicatorDecorationCentered.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    private fun drawActiveLine(c: Canvas,
                               startX: Float,
                               height: Float,
                               firstVisible: Int,
                               progress: Float,
                               itemCount: Int) {
        paint.color = activeColor
        // firstVisible/2 is integer division, so positions 2 and 3 share one base step. With
        // itemCount 4 and density 2, a step is 23.5px.
        val startX2: Float = (startX
                + (firstVisible/2) * (47 * density / itemCount)
                + (47 * density / itemCount) * progress)
        c.drawLine(startX2, height, startX2 + 18 * density, height, paint)
    }

    private fun drawInactiveTrack(c: Canvas,
                                  startX: Float,
                                  height: Float) {
        paint.color = inactiveColor
        // Draw the inactive track
        c.drawLine(startX,
            height,
            (startX + 65 * density),
            height, paint)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        var firstVisible: Int

        // Set on the first draw with more than one visible item, to the visible count minus one.
        // While only one item is visible it stays 0 and is retried next frame.
        if (offset == 0) {
            firstVisible = (parent.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            offset =  firstVisible - (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

        // Positions are counted in pairs. For example, 10 items with 2 visible give (10 - 1) / 2 =
        // 4 under integer division.
        val itemCount = (parent.adapter!!.itemCount - offset)/2
        val startX = 20 * density
        val height = parent.height - startInset / 2f
        // The track is drawn before the empty check, so it shows even with no visible item.
        drawInactiveTrack(c, startX, height)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (firstVisible == -1) return
        val firstVisibleView = layoutManager.findViewByPosition(firstVisible)
        // left is zero or negative here, so progress runs from 0 to 1. For example, -30 over 120
        // gives 0.25.
        val visibleWidth = firstVisibleView!!.left
        val totalWidth = firstVisibleView.width
        // Scroll progress of the first visible item, from 0 to 1
        val progress = -visibleWidth.toFloat() / totalWidth
        val progressInterpolated = interpolator1.getInterpolation(progress)
        drawActiveLine(c, startX, height, firstVisible, progressInterpolated, itemCount)
    }
}
