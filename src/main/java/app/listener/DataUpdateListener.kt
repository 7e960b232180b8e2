package app.listener

/**
 * score is nullable, so implementations must handle updates that carry no score.
 */
interface DataUpdateListener {
    fun onDataUpdated(id: Int, data: List<Int>, score: Double?)
}
