package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Details must also be Serializable for this response to serialize; totalQueries may be absent.
 */
data class PlanResponse(
    val details: Details,
    val message: String,
    val totalQueries: Int?
):Serializable
