package com.ixbelio.android.dorlevik.model

/**
 * Equality compares questionId and the options list element by element.
 */
data class QuestionDetails(val questionId: Int, val options: List<VideoOption>)
