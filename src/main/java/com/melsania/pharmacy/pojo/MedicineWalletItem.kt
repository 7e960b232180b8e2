package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * pharmacy must always be present; pharmacy_ci may be null.
 */
@Keep
data class MedicineWalletItem(
    val pharmacy: Pharmacy,
    val pharmacy_ci: PharmacyCi?,
)
