package com.ixbelio.android.model

/**
 * errorMessage is the only nullable field; subIssues, doctorsCount and message are declared
 * non-null.
 */
data class OnlineConsultSubIssuesResponse(
    val subIssues: List<SubIssue>,
    val doctorsCount: Int,
    val message: String,
    val errorMessage: String?,
)
