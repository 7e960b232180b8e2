package app.labs.ui

/**
 * Reports a new item position to whoever implements it.
 */
interface OnItemPositionListener {
    fun onPositionChanged(position: Int)
}
