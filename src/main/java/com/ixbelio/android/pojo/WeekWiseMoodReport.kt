package com.ixbelio.android.pojo

/**
 * Both weekly insight maps use String keys; only errorMessage may be null.
 */
data class WeekWiseMoodReport(
    val currentWeekMoodInsights: Map<String, Double>,
    val moodArray: List<String>,
    val previousWeekMoodInsights: Map<String, Double>,
    val recommendedContent: List<RecommendedContent>,
    val errorMessage: String?
)
