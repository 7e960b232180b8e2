package app.dashboard

/**
 * Callback that delivers a single chosen value as a String.
 */
interface OnValueSelectedListener {
    fun onValueSelected(value: String)
}
