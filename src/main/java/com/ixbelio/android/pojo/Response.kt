package com.ixbelio.android.pojo

/**
 * Both fields are required and non-null; status is a plain Int.
 */
data class Response(
    val data: DataX,
    val status: Int
)
