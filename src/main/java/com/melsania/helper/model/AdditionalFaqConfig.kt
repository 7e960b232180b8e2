package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Every parameter has a default, so an empty instance with blank title and url can be built.
 */
@Keep
data class AdditionalFaqConfig(
    val title: String = "",
    val url: String = ""
)
