package com.ixbelio.android.model

/**
 * isSelected is a var defaulting to false, so selection changes in place.
 */
data class SubIssue(
    val id: Int,
    val majorIssueId: Int,
    val subIssueName: String,
    val verticalId: Int,
    var isSelected: Boolean = false
)
