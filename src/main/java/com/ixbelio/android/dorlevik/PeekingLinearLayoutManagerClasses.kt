package com.ixbelio.android.dorlevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Each child spans 57% of the content size on the scroll axis, so part of the next item shows
 * beside it.
 */
class PeekingLinearLayoutManagerClasses : LinearLayoutManager {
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

    private val peekFraction: Float = 0.57f

    private fun getContentWidth(): Int = width - paddingStart - paddingEnd
    private fun getContentHeight(): Int = height - paddingTop - paddingBottom

    private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: 1000 px of content gives 570 px items, leaving 430 px for the following
            // item. The size is read from the dimensions at generation time.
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
