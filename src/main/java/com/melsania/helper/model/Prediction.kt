package com.melsania.helper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Prediction(
    var id: String?=null,
    var structured_formatting: PlaceFormat?=null,
    var formatted_address: String?=null,
    var placeName: String?=null,
    var placeAddress: String?=null,
    var latitude: Double=0.0,
    var longitude: Double=0.0,
    var addressTokens: AddressToken?=null
):Serializable
