package app.labs.dialog

/**
 * Both newInstance and onCreate take their keys from here, so the stored and read names always
 * match.
 */
object ArgKeys2 {
    private val newPriceKey = "newPrice"
    private val noteKey = "note"

    fun getNewPriceKey(): String {
        return newPriceKey
    }

    fun getNoteKey(): String {
        return noteKey
    }
}
