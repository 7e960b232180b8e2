package com.ixbelio.android.model

/**
 * All fields are read-only; mrp and discount are Int, so fractional amounts cannot be held.
 */
data class LabPackage(
    val imageUrl: String,
    val name: String,
    val packageId: Long,
    val packageName: String,
    val mrp: Int,
    val discount: Int,
    val countTests: Int
)
