package com.ixbelio.android.model.insurePolicyLoan

/**
 * diseaseType defaults to -1, not null, so a null check won't catch an unset value.
 */
data class ClaimIntimationForm(
    var hospitalName: String? = null,
    var reasonForHospitalization: String? = null,
    var diseaseType: Int? = -1,
    var ailmentCode: String? = null,
    var diseaseTypeName: String? = null,
    var dateOfAdmission: String? = null,
    var dateOfDischarge: String? = null,
    var hospitalCharges: String? = null
    )
