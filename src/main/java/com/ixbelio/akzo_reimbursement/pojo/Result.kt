package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Result(
    val invoiceRequired: Int,
    val maxCap: Int,
    val maxCapDisplay: String,
    val merRequired: Int,
    val note: String,
    val prescriptionRequired: Int,
    val procedureId: Int,
    val procedureName: String,
    val title: String,
    val showPrescription: Int,
    val labReportRequired: Int,
    val disclaimer: String?,
    val centerAddressRequired: Int,
    val centerAddressTitle: String?,
    val serviceAddressRequired: Int,
    val serviceAddressTitle: String?,
    val onlineConsultSelection: Int,
    val guidelinesAvailable: Int,
    val declarationText: String?,
    var addressMandatory: Int,
) : Serializable
