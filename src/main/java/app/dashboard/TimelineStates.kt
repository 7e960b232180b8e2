package app.dashboard

import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle

/**
 * A step before completedTill is completed, the step at completedTill is processing, and every
 * later step is upcoming.
 */
fun circleFor(index: Int, completedTill: Int, currentProcessing: Int): MiddleCircle =
    when {
        index < completedTill -> MiddleCircle.COMPLETED
        index == completedTill -> MiddleCircle.PROCESSING
        index > completedTill -> MiddleCircle.UPCOMING
        else -> MiddleCircle.NONE
    }

/**
 * The first step has no line above it, and the step at endIndex has no line below it. For example,
 * with completedTill 2, step 2 is blue above and grey below, while steps 0 and 1 are blue below.
 */
fun lineColorFor(index: Int, completedTill: Int, endIndex: Int): LineColor {
    val aboveBlue = index < completedTill || index == completedTill
    val belowBlue  = index < completedTill
    return LineColor(
        aboveColor = when {
            index == 0        -> LineColorType.TRANSPARENT
            aboveBlue         -> LineColorType.BLUE
            else              -> LineColorType.GREY
        },
        belowColor = when {
            index == endIndex -> LineColorType.TRANSPARENT
            belowBlue         -> LineColorType.BLUE
            else              -> LineColorType.GREY
        }
    )
}
