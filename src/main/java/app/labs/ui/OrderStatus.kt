package app.labs.ui

/**
 * Selects the marker, lines and colours a row gets in TimelineAdapter.
 */
enum class OrderStatus
{
    COMPLETED,
    ONGOING,
    UPCOMING
}
