package com.ixbelio.android.pojo

/**
 * price is a String and price_only an Int; nothing here derives one from the other.
 */
data class SlotX(
    val `data`: List<com.ixbelio.android.pojo.FitternitySlot>,
    val image: String,
    val price: String,
    val price_only: Int,
    val slot_type: Int,
    val title: String
)
