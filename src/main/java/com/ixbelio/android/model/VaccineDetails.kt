package com.ixbelio.android.model

import java.io.Serializable

/**
 * Serializable, so any added field must be serializable too; all three are Strings.
 */
data class VaccineDetails(
    val category_name: String,
    val subCatName: String,
    val vaccination_cost: String
): Serializable
