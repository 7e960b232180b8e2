package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable because FeedbackInfoResponse parcels each item with writeSerializable; isSelected
 * is mutable yet part of equals and hashCode.
 */
@Keep
data class FeedbackInfo(
    val feedbackId: Int,
    val reason: String,
    var isSelected: Boolean = false
) : Serializable {

}
