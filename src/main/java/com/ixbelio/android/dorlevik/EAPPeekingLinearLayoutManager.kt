package com.ixbelio.android.dorlevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every child 90% of the content size along the scroll axis, so part of the next item stays
 * in view.
 */
class EAPPeekingLinearLayoutManager : LinearLayoutManager {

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

    private val peekFraction: Float = 0.9f

    private fun getContentWidth(): Int = width - paddingStart - paddingEnd
    private fun getContentHeight(): Int = height - paddingTop - paddingBottom

    private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: 1000 px of content gives 900 px items, and 1001 px also gives 900 because
            // toInt truncates. The other axis keeps the superclass value.
            HORIZONTAL -> lp.width = (getContentWidth() * peekFraction).toInt()
            VERTICAL -> lp.height = (getContentHeight() * peekFraction).toInt()
        }
        return lp
    }

    /**
     * Item size comes from the list's width or height at the moment the params are generated.
     */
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
