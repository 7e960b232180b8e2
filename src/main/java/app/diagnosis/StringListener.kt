package app.diagnosis

interface StringListener {
    /**
     * ReasonController rows use this to report a chosen entry.
     */
    fun onValueSelected(value: String)
}
