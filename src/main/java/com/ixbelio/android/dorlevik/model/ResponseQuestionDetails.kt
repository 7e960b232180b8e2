package com.ixbelio.android.dorlevik.model

/**
 * Both fields are non-null; questionDetails is read without a null check.
 */
data class ResponseQuestionDetails(val message: String, val questionDetails: QuestionDetails)
