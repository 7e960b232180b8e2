package com.melsania.reimbursement.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A network hospital of the cashless claim search; handed back to the claim form as a result.
 */
@Keep
@Parcelize
data class Hospital(
    val id: Int = 0,
    val name: String = "",
    val hospitalCode: String? = null,
    val address: String? = null,
    val city: String? = null,
    val pincode: Int = 0,
    val phone: String? = null,
    val website: String? = null
) : Parcelable
