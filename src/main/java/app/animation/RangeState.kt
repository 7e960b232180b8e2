package app.animation

/**
 * Each range is a pair; both start null and only this class sets them.
 */
class RangeState protected constructor() : BaseState() {
    var rangeFloat: Pair<Float, Float>? = null
        private set
    var rangeInt: Pair<Int, Int>? = null
        private set
}
