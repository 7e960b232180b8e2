package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Both texts are nullable, so callers must handle either one being absent.
 */
@Keep
data class PlaceFormat (
    var main_text: String?,
    var secondary_text: String?
)
