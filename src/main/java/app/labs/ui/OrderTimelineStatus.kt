package app.labs.ui

/**
 * One timeline row. A null subtitle leaves the date text untouched.
 */
data class OrderTimelineStatus(


    val title:String,
    val status:OrderStatus,
    val subtitle:String?

)
