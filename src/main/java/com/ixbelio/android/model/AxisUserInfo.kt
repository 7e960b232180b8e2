package com.ixbelio.android.model

import androidx.annotation.Keep

@Keep
data class AxisUserInfo(
    val newUser: Boolean?,
    val numberExist: Boolean?,
    val status: String?,
    val sponsor: String?,
    val employeeId: String?,
    val userId: String?,
    val name: String?,
    val dob: String?
)
