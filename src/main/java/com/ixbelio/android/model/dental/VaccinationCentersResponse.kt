package com.ixbelio.android.model.dental

/**
 * Centers come back as DentalDoctor entries. The disclaimer list may be null.
 */
data class VaccinationCentersResponse(
    val data: List<DentalDoctor>,
    val message: String,
    val disclaimer:List<String>?
)
