package com.ixbelio.android.model.myConsults

import com.ixbelio.android.model.OnlineConsultCard

/**
 * Every field is required and non-null, so an empty result is an empty consultations list.
 */
data class MyConsultsResponse(
    val consultations: List<OnlineConsultCard>,
    val message: String,
    val errorMessage: String
)
