package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
data class AddInfoModel(
    val challengeEndDate: String,
    val challengeStartDate: String,
    val deviceId: Int,
    val fitcoinCost: Int,
    val rewardAmount: Int,
    val shippingAddressId: Int,
    val showDetails: Boolean
)
