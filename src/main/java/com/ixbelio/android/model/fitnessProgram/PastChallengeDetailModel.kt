package com.ixbelio.android.model.fitnessProgram

data class PastChallengeDetailModel(
    val message: String,
    val errorMessage: String?,
    val pastEarnings:List<PastEarningChallenges>,
    val watchDetails:PastWatchDetails,
    val rewardType:String
)
