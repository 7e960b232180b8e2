package fitness.address

/**
 * Single callback for a changed position. Implementations decide what the index refers to.
 */
interface PositionListener {
    fun onPositionChanged(position: Int)
}
