package com.ixbelio.android.pojo

import com.google.gson.annotations.SerializedName

/**
 * counsellorNumber stores Long values, so leading zeros cannot be kept.
 */
data class MoodResult(
    val dataArray: List<ResultX>,
    @SerializedName("Notes") val notes: List<String>,
    @SerializedName("Counselor") val counselor: List<Counselor>,
    val counsellorNumber: List<Long>
)
