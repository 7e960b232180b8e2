package com.ixbelio.android.pojo

/**
 * Same shape as OverlayDetail, but text is a non-null String.
 */
data class OverlayimageV2(
    val icon: String,
    val text: String
)
