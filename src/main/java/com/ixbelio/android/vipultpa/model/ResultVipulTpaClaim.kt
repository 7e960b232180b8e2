package com.ixbelio.android.vipultpa.model

/**
 * Both fields are var; reassigning them changes hashCode after hashing.
 */
data class ResultVipulTpaClaim(
    var message : String,
    var result: List<VipulTpaClaim>
)
