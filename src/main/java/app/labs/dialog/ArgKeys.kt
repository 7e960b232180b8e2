package app.labs.dialog

/**
 * Shared by PartnerErrorDialog's factory and its onCreate, so both use the same bundle keys.
 */
object ArgKeys {
    private val errorMessageKey = "partner_error_message"
    private val labIdKey = "lab_id"


    fun getLabIdKey() = labIdKey
    fun getErrorMessageKey() = errorMessageKey
}
