package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * activeChallenges, errorMessage and pastEarnings are nullable; detailsUrl defaults to null when
 * omitted.
 */
data class GetAllChallengesResponse(
    val activeChallenges: List<ActiveChallenge>?,
    val message: String,
    val errorMessage: String?,
    val pastEarnings: PastEarnings?,
    val upcomingGoals: List<UpcomingGoal>,
    val watchDetails: WatchDetails,
    val detailsUrl: String? = null,
    val showDetails: Boolean,
    val rewardType: String
)
