package com.ixbelio.android.pojo

/**
 * cardType is the only nullable property; every other value must be present.
 */
data class Counselor(
    val iconUrl: String,
    val offline: Boolean,
    val online: Boolean,
    val refresh: Boolean,
    val title: String,
    val verticalId: Int,
    val verticalImageUrl: String,
    val verticalLabel: String,
    val verticalName: String,
    val cardType: String?,
    val imageUrl: String,
) {
}
