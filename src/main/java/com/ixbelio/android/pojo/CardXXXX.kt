package com.ixbelio.android.pojo

/** A card of the EAP programme section. */
data class CardXXXX(
    val title: String?,
    val imageUrl: String?,
    val redirectUrl: String?
)
