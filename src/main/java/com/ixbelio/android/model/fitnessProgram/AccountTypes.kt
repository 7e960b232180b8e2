package com.ixbelio.android.model.fitnessProgram

/**
 * This is a plain class, so equality is by reference. id defaults to -1 but still accepts an
 * explicit null.
 */
class AccountTypes(
    val id: Int?=-1,
    val name: String,
    var isSelected: Boolean = false
)
