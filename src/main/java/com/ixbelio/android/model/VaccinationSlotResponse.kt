package com.ixbelio.android.model

data class VaccinationSlotResponse(
    val `data`: List<SlotData>,
    val message: String,
    val errorMessage: String?
)
