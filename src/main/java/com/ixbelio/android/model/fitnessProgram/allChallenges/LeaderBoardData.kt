package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * Every field is declared non-null; userRanking is held apart from the rankings list.
 */
data class LeaderBoardData(
    val noOfChallengers: Int,
    val rankings: List<Ranking>,
    val title: String,
    val userRanking: UserRanking,
    val leaderBoardIcon: String,
    val leaderBoardCarUrl: String,
    val leaderBoardText: String,
    val challengeParticipantText : String
)
