package com.ixbelio.android.model.insurePolicyLoan

/**
 * id defaults to -1; isSelected is the only mutable property.
 */
data class ReasonsModel(
    val id: Int? = -1,
    val name: String,
    var isSelected: Boolean = false
)
