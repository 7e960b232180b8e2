package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
data class FitternitySession(
    var book_trail_id: Int
)
