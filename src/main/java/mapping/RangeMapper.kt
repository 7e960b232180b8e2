package mapping

/** Linear mapping of a value between two ranges. */
object RangeMapper {

    /** Maps [value] from [from] onto [to], e.g. 50 in 0..100 onto 0..300 gives 150. */
    fun mapRange(value: Float, from: Pair<Float, Float>, to: Pair<Float, Float>): Float =
        to.first + (value - from.first) * (to.second - to.first) / (from.second - from.first)
}
