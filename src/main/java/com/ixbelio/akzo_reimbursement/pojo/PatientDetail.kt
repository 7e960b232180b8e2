package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable works because every field is a primitive or String; both underscore ids default to
 * 0.
 */
@Keep
data class PatientDetail(
    val gender: String?,
    val patientName: String,
    val phone: Long,
    val relativeId: Int?,
    val userId: Int?,
    val opd_holder_id: Int=0,
    val relative_id:Int=0
):Serializable
