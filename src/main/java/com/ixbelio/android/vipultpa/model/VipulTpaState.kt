package com.ixbelio.android.vipultpa.model

/**
 * Equality needs both name and code to match, not code alone.
 */
data class VipulTpaState(
    var name: String,
    var code : Int
)
