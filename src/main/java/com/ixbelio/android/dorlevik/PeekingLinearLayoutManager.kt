package com.ixbelio.android.dorlevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * By default this is a vertical list with each item taking half the content height. For
     * example, 1200 px gives 600 px items, so two fit per screen.
     */
    constructor(
        context: Context?,
        orientation: Int = VERTICAL,
        reverseLayout: Boolean = false,
        peekFraction: Float = 0.50f
    ) : super(context, orientation, reverseLayout) {
        this.peekFraction = peekFraction
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // XML inflation cannot pass a fraction, so this constructor always uses 0.50.
        this.peekFraction = 0.50f // Default fraction if not specified
    }

    private var peekFraction: Float

    private fun getContentWidth(): Int = width - paddingStart - paddingEnd
    private fun getContentHeight(): Int = height - paddingTop - paddingBottom

    /**
     * Only the scroll-axis size is set, truncated toward zero. The other axis keeps what the
     * superclass produced.
     */
    private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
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
