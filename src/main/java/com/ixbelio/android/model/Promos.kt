package com.ixbelio.android.model

/**
 * Every field is var, so promos can be edited in place; only launchOfferFrom may be null.
 */
data class Promos(
    var launchOfferAvailable: Boolean,
    var launchOfferFrom: String?,
    var priceFrom: Int,
    var priceTo: Int,
    var message: String,
    var backgroundImage: String,
    var illustration: Int,
    var headerMessage: String,
    var descMessage: String,
)
