package app.pharmacy.ui

/**
 * Input is in metres: 2500 gives "2.5Km", 1000 gives "1000m", and 850.7 gives "850m".
 */
fun formatDistance(distance: Double) : String? {
    val km = distance / 1000
    return when {
        distance == 0.0 -> {
            null // Hide the distance if it's 0
        }
        km > 1.0 -> {   // show it in kilometers
            "%.1f".format(km) + "Km"
        }
        else -> {
            distance.toInt().toString() + "m"
        }
    }
}
