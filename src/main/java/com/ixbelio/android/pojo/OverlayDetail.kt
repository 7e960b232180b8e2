package com.ixbelio.android.pojo

/**
 * text is typed Any, so callers must check its runtime type first.
 */
data class OverlayDetail(
    val icon: String,
    val text: Any
)
