package com.ixbelio.android.model

/**
 * Pairs a deficiency with its documents; that list may be empty.
 */
data class  DeficiencyResult(
    val deficiencyInfo: DeficiencyInfo,
    val deficiencyDocuments: List<FileInfo>
)
