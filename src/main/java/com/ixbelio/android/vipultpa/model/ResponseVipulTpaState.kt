package com.ixbelio.android.vipultpa.model

/**
 * The result list is non-nullable; absence of states is an empty list.
 */
data class ResponseVipulTpaState(
    val message: String,
    val result: List<VipulTpaState>
)
