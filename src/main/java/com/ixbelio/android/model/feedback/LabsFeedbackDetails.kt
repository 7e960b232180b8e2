package com.ixbelio.android.model.feedback

/**
 * Tags reuse GoodAndBadTags. Only errorMessage may be null, and message may not.
 */
data class LabsFeedbackDetails(
    val message: String,
    val result: List<GoodAndBadTags>,
    val errorMessage:String?
)
