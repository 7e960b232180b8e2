package app.format

import kotlin.math.roundToInt

// Values strictly between 0% and 1% (or 99% and 100%) can be pinned to 1 (or 99) instead of rounded.
fun format(step: Float, toFix: Boolean, carryForward: Boolean): String {
    val percent = step * 100
    // For example, step 0.004 gives 0.4, which becomes "1%" with toFix and "0%" without; exactly 0
    // and 100 always round normally.
    val percentage =
        if (percent > 0 && percent < 1) {
            if (toFix) {
                1
            } else {
                percent.roundToInt()
            }
        } else if (percent > 99 && percent < 100) {
            if (carryForward) {
                99
            } else {
                percent.roundToInt()
            }
        } else {
            percent.roundToInt()
        }
    return "$percentage%"
}
