package com.ixbelio.android.pojo

import java.time.YearMonth

/**
 * yearMonth is a non-null var, so it can be reassigned after construction; errorMessage may be
 * null.
 */
data class EAPMonthMoodLogResponse(
    val message: String,
    val result: MoodResult,
    val errorMessage: String?,
    var yearMonth: YearMonth
)
