package app.timeline

import com.ixbelio.android.dorlevik.adapter.LineColor
import com.ixbelio.android.dorlevik.adapter.LineColorType
import com.ixbelio.android.dorlevik.adapter.MiddleCircle

fun circleState(index: Int, current: Int, last: Int): MiddleCircle {
    return when {
        index < current -> MiddleCircle.COMPLETED
        index == current -> MiddleCircle.PROCESSING
        index > current -> MiddleCircle.UPCOMING
        else -> MiddleCircle.NONE
    }
}

/**
 * Example with current 2 and last 4: index 1 gets blue top and bottom, index 2 blue top and grey
 * bottom, index 4 grey top and transparent bottom.
 */
fun lineColors(index: Int, current: Int, last: Int): LineColor {

    val isCompleted = index < current
    val isReached = index <= current

    val top = when {
        index == 0 -> LineColorType.TRANSPARENT
        isReached -> LineColorType.BLUE
        else -> LineColorType.GREY
    }

    val bottom = when {
        index == last -> LineColorType.TRANSPARENT
        isCompleted -> LineColorType.BLUE
        else -> LineColorType.GREY
    }

    return LineColor(top, bottom)
}
