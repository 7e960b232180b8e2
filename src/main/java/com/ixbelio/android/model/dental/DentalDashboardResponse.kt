package com.ixbelio.android.model.dental

import java.io.Serializable

/**
 * Serializing this writes every element of both lists, so each element must itself be
 * serializable.
 */
data class DentalDashboardResponse(
    val cards: List<DentalDashboardTopCard>,
    val data: List<DentalDashboardCard>,
    val message: String,
    val errorMessage: String?
) : Serializable
