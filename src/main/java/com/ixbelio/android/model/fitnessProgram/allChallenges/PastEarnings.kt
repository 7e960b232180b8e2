package com.ixbelio.android.model.fitnessProgram.allChallenges

import com.ixbelio.android.model.fitnessProgram.PastMonth

/**
 * Both totals are Float; rewardType is a String, like GetAllChallengesResponse's.
 */
data class PastEarnings(
    val pastMonths: List<PastMonth>,
    val title: String,
    val totalReimbursed: Float,
    val totalReimbursementPossible: Float,
    val rewardType: String
)
