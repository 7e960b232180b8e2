package com.ixbelio.android.pojo

/**
 * The Int _id and name together decide equality and hashCode.
 */
data class ServicecategoryDetail(
    val _id: Int,
    val name: String
)
