package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Properties are var, so they can change after creation. Card and wallet may be null.
 */
@Keep
data class Section(
    var title: String,
    var sectionType: String,
    var card: List<Card>?,
    var wallet: List<MedicineWalletItem>?,
)
