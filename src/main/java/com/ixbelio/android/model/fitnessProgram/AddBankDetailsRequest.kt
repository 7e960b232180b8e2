package com.ixbelio.android.model.fitnessProgram

/**
 * accountNumber is a numeric Long, while every other bank field is a non-null String.
 */
data class AddBankDetailsRequest(
     val accountNumber: Long,
     val accountOwnerName: String,
     val accountType: String,
     val bankName: String,
     val ifscCode: String,
     val branchName: String
)
