package com.ixbelio.android.model.fitnessProgram

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson does not enforce Kotlin nullability, so a missing key can still leave these fields null.
 */
@Parcelize
data class HowItWorks(
    @SerializedName("heading") val heading: String,
    @SerializedName("centerImage") val centerImage: String,
    @SerializedName("bottomText") val bottomText: String
): Parcelable
