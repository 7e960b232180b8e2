package com.ixbelio.android.pojo

/**
 * All fields are non-null primitives, so data-class equality compares every value.
 */
data class OnepassDetail(
    val count: Int,
    val disable: Boolean,
    val discount: Int
)
