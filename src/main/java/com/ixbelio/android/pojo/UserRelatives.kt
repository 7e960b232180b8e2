package com.ixbelio.android.pojo

import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative

/**
 * Only errorMessage and serverError may be null; every other field is required.
 */
data class UserRelatives(
    val allowAddition: Boolean,
    val message: String,
    val relations: List<Relation>,
    val relatives: List<Relative>,
    val errorMessage: String?,
    val relativeId: Int,
    val serverError: String?,
    val selfBooking: Int
)
