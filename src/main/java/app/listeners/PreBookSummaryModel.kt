package app.listeners

/**
 * Loads a pre-booking summary by id; getSummary itself returns nothing.
 */
interface PreBookSummaryModel {
    fun getSummary(id: Int)
}
