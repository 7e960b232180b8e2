package com.ixbelio.android.model

import java.io.Serializable

/**
 * Serializable; both fields are Int and String, which are themselves serializable.
 */
data class IntimationProcedure(
    val procedure_id: Int,
    val procedure_name: String
) : Serializable
