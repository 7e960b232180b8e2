package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class MedicineConfig (
    var allowAddPatients: Boolean,
    var allowEditPatients: Boolean,
    var allowDeletePatients: Boolean
        )
