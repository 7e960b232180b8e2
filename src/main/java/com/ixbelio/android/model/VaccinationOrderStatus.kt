package com.ixbelio.android.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VaccinationOrderStatus(
    val appointmentStatus: List<AppointmentStatus>,
    val bookedDate: String,
    val cancelledAt: String,
    val cashlessLetter: String,
    val confirmedTime: String,
    val copayAmount: Int,
    val opdDiscount: Int,
    val partnerClinic: String,
    val partnerAddress: String,
    val patientName: String,
    val paymentLine: List<PaymentLine>,
    val requestId: Int,
    val requestStatus: String,
    val requestedOn: String,
    val sponsorLogo: String,
    val userRequestedTime: Any,
    val vaccineAmount: String,
    val vaccineName: String,
    val walletDeduct: Int,
    val disclaimer: String?,
    val appointmentDate: String,
    val appointmentTime: String,
    val cardType: String,
    val isDelayed: Boolean,
    val notes:String,
    val requestTime: String,
    val showEmergencyCallButtton: Boolean,
    val tatHours: String,
    val title: String,
    val userAge: Int,
    val userGender: String,
    val vaccineType: String,
    val cardTitle : String,
    val cancelledReason:String?,
    val hospitalLogo:String?,
    val cancellationConcernId:Int,


) : Serializable
