package com.ixbelio.android.model

/**
 * Carries the network list, a reimburse flag, and separate message and errorMessage strings.
 */
data class ResponseLabPartner(
    val message: String,
    val networkList: List<NetworkList>,
    val reimburse: Boolean,
    val errorMessage: String
)
