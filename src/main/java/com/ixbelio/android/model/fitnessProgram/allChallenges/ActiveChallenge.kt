package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * showProgressCard is the only mutable field. The id fields default to -1 and the counts to 0, but
 * they stay nullable. taskData and leaderBoardData have no default and must be passed.
 */
data class ActiveChallenge(
    val cardDetails: CardDetails,
    val cashBackReward: Float? = null,
    val isCompleted: Boolean,
    val challengeExpired: Boolean,
    val isMultiTask: Boolean? = false,
    val isLocked: Boolean? = false,
    val taskData: TaskData?,
    var showProgressCard: Boolean = false,
    val taskDescription: String?,
    val taskName: String,
    val taskType: String?,
    val rewardType: String,
    val tasks: List<Task>?,
    val redirectUrl: String? = null,
    val challengeTime: String? = null,
    val verticalId: Int = -1,
    val albumId: Int? = -1,
    val fitcoinBalance: Int? = 0,
    val stepChallengeId: Int? = -1,
    val enrollmentFitcoin: Int? = 0,
    val showPopup : Boolean?= false,
    val showLeaderBoard : Boolean?= false,
    val isUserEnrolled : Boolean? = false,
    val leaderBoardData: LeaderBoardData?
)
