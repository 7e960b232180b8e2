package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Every field defaults to null and is mutable, so details can be filled in piece by piece.
 */
@Keep
data class MapDetailsModel(

    var latitude: Double? = null,
    var longitude: Double? = null,
    var placeName: String? = null,
    var fullAddress: String? = null,
    var pinCode: String? = null,
    var placeId: String? = null,
    var city: String? = null,
    var state: String? = null,
    var district: String? = null

)
