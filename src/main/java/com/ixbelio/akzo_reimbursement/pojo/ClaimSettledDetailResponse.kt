package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class ClaimSettledDetailResponse(
    var message :String,
    var data : List<ClaimDocumentItems>,
    var errorMessage :String?
)
