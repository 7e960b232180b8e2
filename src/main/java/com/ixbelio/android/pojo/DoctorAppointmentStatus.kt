package com.ixbelio.android.pojo

/**
 * Only reason may be null. The charge is an Int, newFees a Float and toPay a String.
 */
data class DoctorAppointmentStatus(
    val statusTitle: String,
    val status : Boolean,
    val requestTime : String,
    val note : String,
    val cancelApoointmentCharge : Int,
    val centerLocation : String,
    val showDetails : Boolean,
    val statusType: String,
    val toPay : String,
    val description : String,
    val subDescription : String,
    val dateTime : String,
    val modalDescription : String,
    val newFees : Float,
    val reason : String?,
    val toolTip: String
)
