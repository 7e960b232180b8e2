package app.reimbursement

interface ReceiptCallback {
    /**
     * Implementors receive the receipt path as a string.
     */
    fun onPatientSelected(receiptPath:String)
}
