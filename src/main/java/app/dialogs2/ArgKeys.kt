package app.dialogs2

/**
 * Shared bundle keys, so the code writing and reading dialog arguments uses the same names.
 */
object ArgKeys {
    private const val newPriceKey = "newPrice"
    private const val noteKey = "note"

    fun getNewPriceKey(): String {
        return newPriceKey
    }

    fun getNoteKey(): String {
        return noteKey
    }
}
