package claims.epoxy

import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle

/**
 * The three comparisons cover every value of i, so the else branch is never reached.
 */
fun getMiddleCircle(i: Int, completedTill: Int, endIndex: Int): MiddleCircle {
    return when {
        i < completedTill -> MiddleCircle.COMPLETED
        i == completedTill -> MiddleCircle.PROCESSING
        i > completedTill -> MiddleCircle.UPCOMING
        else -> MiddleCircle.NONE
    }
}

/**
 * Example with completedTill 2 and endIndex 4: index 0 gives transparent/blue, index 2 blue/grey,
 * index 4 grey/transparent. A single step is transparent on both sides.
 */
fun getLineColor(i: Int, completedTill: Int, endIndex: Int): LineColor {
    val aboveColor = when {
        i == 0 -> LineColorType.TRANSPARENT
        i <= completedTill -> LineColorType.BLUE
        else -> LineColorType.GREY
    }
    val belowColor = when {
        i == endIndex -> LineColorType.TRANSPARENT
        i < completedTill -> LineColorType.BLUE
        else -> LineColorType.GREY
    }
    return LineColor(aboveColor, belowColor)
}
