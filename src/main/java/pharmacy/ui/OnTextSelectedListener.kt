package pharmacy.ui

interface OnTextSelectedListener {

    /**
     * Receives the chosen text; CartSummaryController passes this on as the store listener.
     */
    fun onTextSelected(text: String)

}
