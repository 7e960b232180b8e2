package com.melsania.pharmacy.pojo

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UnavailableDrug(
    val name: String?,
    val quantity: Int?,
    val drugId: Int,
    val maxQuantity: Int
) : Parcelable
