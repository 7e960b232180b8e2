package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Every field is var, so an Invoice can be changed in place after construction.
 */
@Keep
data class Invoice(var uploadId: Int, var consultationId: Int, var fileUrl: String, var reimbursementType: String)
