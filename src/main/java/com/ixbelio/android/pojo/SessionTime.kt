package com.ixbelio.android.pojo

/**
 * duration is an Int and duration_text a separate String; nothing here keeps the two in agreement.
 */
data class SessionTime(
    val data: List<DataXX>,
    val duration: Int,
    val duration_text: String,
    val header: String
)
