package app.diagnosis

interface ReasonSelectListener {
    /**
     * Receives the reason text exactly as stored in ReasonAdapter's list.
     */
    fun onReasonSelected(reason: String)
}
