package base

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Subclasses choose the sheet's height, whether it opens
 * expanded, whether it can be dragged or cancelled from outside, through the open hooks below
 * (the sheets name the same hook in several ways; every name is honoured).
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getLayoutHeight(): Int = getDialogHeight()
    open fun dialogHeight(): Int = getLayoutHeight()
    open fun layoutHeight(): Int = dialogHeight()
    open fun getSheetHeight(): Int = layoutHeight()
    open fun getWindowHeight(): Int = getSheetHeight()
    open fun getPeekHeight(): Int = getWindowHeight()

    /** Fraction of the screen height, 0 when the sheet sizes itself. */
    open fun getHeightRatio(): Float = 0f

    open fun isExpanded(): Boolean = false
    open fun shouldExpand(): Boolean = isExpanded()
    open fun isExpandedOnOpen(): Boolean = shouldExpand()
    open fun isFullHeight(): Boolean = false
    open fun isFullScreen(): Boolean = false
    open fun isFullWidth(): Boolean = false
    open fun isSkipCollapsed(): Boolean = false
    open fun isDraggable(): Boolean = true
    open fun isCancelableOutside(): Boolean = true
    open fun isCancelableOnTouchOutside(): Boolean = isCancelableOutside()

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val screenHeight = resources.displayMetrics.heightPixels
        val height = when {
            isFullScreen() || isFullHeight() -> ViewGroup.LayoutParams.MATCH_PARENT
            getHeightRatio() > 0f -> (screenHeight * getHeightRatio()).toInt()
            else -> getPeekHeight()
        }
        sheet.layoutParams = sheet.layoutParams.apply {
            this.height = height
            if (isFullWidth()) width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable()
        behavior.skipCollapsed = isSkipCollapsed() || isFullScreen()
        if (height > 0) behavior.peekHeight = height
        if (isExpandedOnOpen() || isFullHeight() || isFullScreen()) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
