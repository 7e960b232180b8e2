package com.ixbelio.android.pojo

/**
 * showFitCoin defaults to false, but rewardText has no default and must always be passed.
 */
class HealthDataHolder(
    var `value`: String?,
    var lastUpdatedOn: String?,
    var showFitCoin:Boolean = false,
    var rewardText:String?
)
