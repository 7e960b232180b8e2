package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Pairs one deficiency with its documents; the document list can be empty.
 */
@Keep
data class DeficiencyResult(
    val deficiencyInfo: DeficiencyInfo,
    val deficiencyDocuments: List<FileInfo>
)
