package com.ixbelio.android.pojo

/**
 * counsellorNumber stores Long values, so leading zeros cannot be kept.
 */
data class MoodResult(
    val dataArray: List<ResultX>,
    val Notes: List<String>,
    val Counselor: List<Counselor>,
    val counsellorNumber: List<Long>
)
