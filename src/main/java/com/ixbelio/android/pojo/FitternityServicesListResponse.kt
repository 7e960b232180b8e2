package com.ixbelio.android.pojo

import com.ixbelio.android.model.TodaysBookings

/**
 * errorMessage is a non-null String here, unlike message-style fields elsewhere.
 */
data class FitternityServicesListResponse(
    val metaData: MetaData,
    val results: List<Result>,
    val message: String,
    val errorMessage: String,
    val todaysBookings: List<TodaysBookings>
)
