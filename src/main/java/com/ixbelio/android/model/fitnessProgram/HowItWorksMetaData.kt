package com.ixbelio.android.model.fitnessProgram

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "redeemPopupButtonText" feeds redeemDialogButtonText; keep the key if renaming the
 * property.
 */
@Parcelize
data class HowItWorksMetaData(
    @SerializedName("redeemPageButtonText") val redeemPageButtonText: String?,
    @SerializedName("redeemPopupButtonText") val redeemDialogButtonText: String?,
    @SerializedName("enrollmentPopupDescription") val enrollmentPopupDescription: String?,
) : Parcelable
