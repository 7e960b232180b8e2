package com.ixbelio.android.pojo

/**
 * Only errorMessage is nullable; message and result are declared non-null.
 */
data class PostMoodResponse(
    val message: String,
    val result: ResultXXX,
    val errorMessage:String?
)
