package com.ixbelio.android.dorlevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Each child spans 75% of the content size along the scroll axis, leaving a quarter of the view
 * for the next item.
 */
class PeekingLinearLayoutManagerLiveSession : LinearLayoutManager {

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val peekFraction: Float = 0.75f

    private fun getContentWidth(): Int = width - paddingStart - paddingEnd
    private fun getContentHeight(): Int = height - paddingTop - paddingBottom

    private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: 1000 px wide minus 40 px padding gives 960 × 0.75 = 720 px. Only the scroll
            // axis changes, and the other dimension stays as generated.
            HORIZONTAL -> lp.width = (getContentWidth() * peekFraction).toInt()
            VERTICAL -> lp.height = (getContentHeight() * peekFraction).toInt()
        }
        return lp
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(params: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(params)
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(context, attrs)
        return applyPeekSize(lp)
    }
}
