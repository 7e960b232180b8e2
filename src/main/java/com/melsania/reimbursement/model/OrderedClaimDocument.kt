package com.melsania.reimbursement.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderedClaimDocument (
    val description: String,
    var documents: List<Document>,
    val info: String,
    val label: String,
    val mandatory: Boolean,
    val requiredText: String,
    val type: String,
): Parcelable
