package com.ixbelio.android.pojo

/** A card of the EAP progress section. */
data class Card(
    val title: String?,
    val imageUrl: String?,
    val redirectUrl: String?,
    val mindHour: String? = null,
    val fitHour: String? = null,
    val moodCount: Int = 0
)
