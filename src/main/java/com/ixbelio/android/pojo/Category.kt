package com.ixbelio.android.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so adding one changes
 * what is parcelled.
 */
@Parcelize
data class Category(
    val _id: Int,
    val image: String,
    val name: String,
    val session_type: String,
    val slug: String
) : Parcelable {
}
