package app.ui3

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndicatorDecorationFull : RecyclerView.ItemDecoration() {
        companion object {
            /**
             * Read once from system resources, so every instance converts dp with the same
             * density.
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
                strokeWidth = this@IndicatorDecorationFull.strokeWidth
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
        }

        /**
         * Draws an 18dp segment that starts at startX plus one step per preceding item, plus
         * progress of one step.
         */
        private fun drawActiveLine(c: Canvas,
                                   startX: Float,
                                   height: Float,
                                   firstVisible: Int,
                                   progress: Float,
                                   itemCount: Int,
                                   totalWidth: Int) {
            // The Paint is shared, so its color is set again before every line.
            paint.color = activeColor
            if (firstVisible == 0) {
                c.drawLine(
                    startX + 47 * density / itemCount * progress,
                    height,
                    startX + 47 * density / itemCount * progress + 18 * density,
                    height, paint)
            } else {
                // Each item moves the segment by 47dp / itemCount. With itemCount 8 and density 2
                // that is 11.75px per item.
                val startX2 = (startX
                        + firstVisible * (47 * density / itemCount)
                        + (47 * density / itemCount) * progress)
                c.drawLine(startX2, height, startX2 + 18 * density, height, paint)
            }
        }

        private fun drawInactiveTrack(c: Canvas,
                                      startX: Float,
                                      height: Float,
                                      itemCount: Int) {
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

            // Set on the first draw that sees more than one visible item, to the visible count
            // minus one. While only one item is visible it stays 0 and is retried on the next
            // frame.
            if (offset == 0) {
                firstVisible = (parent.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                offset =  firstVisible - (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }

            // The number of positions the first visible item can take. For example, 10 items with
            // 3 on screen give offset 2 and itemCount 8.
            val itemCount = parent.adapter!!.itemCount - offset
            val startX = 20 * density
            // The line sits 8dp above the bottom edge, half of startInset.
            val height = parent.height - startInset / 2f
            // The track is drawn before the empty check, so it still shows when no item is
            // visible.
            drawInactiveTrack(c, startX, height, itemCount)
            val layoutManager = parent.layoutManager as LinearLayoutManager
            firstVisible = layoutManager.findFirstVisibleItemPosition()
            if (firstVisible == -1) return
            val firstVisibleView = layoutManager.findViewByPosition(firstVisible)
            // The first visible view's left is zero or negative, so progress runs from 0 to 1. For
            // example, left -50 with width 200 gives 0.25.
            val visibleWidth = firstVisibleView!!.left
            val totalWidth = firstVisibleView.width
            // Scroll progress of the first visible item, from 0 to 1
            val progress = -visibleWidth.toFloat() / totalWidth
            val progressInterpolated = interpolator1.getInterpolation(progress)
            drawActiveLine(c, startX, height, firstVisible, progressInterpolated, itemCount, totalWidth)
        }
    }
