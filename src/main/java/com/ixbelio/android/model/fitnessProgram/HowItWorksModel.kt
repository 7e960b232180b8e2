package com.ixbelio.android.model.fitnessProgram

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowItWorksModel(
    @SerializedName("message") val message: String,
    @SerializedName("error") val errorMessage: String? = null,
    @SerializedName("data") val data: ArrayList<HowItWorks>,
    @SerializedName("previewImages") val previewImage: ArrayList<PreviewImage>,
    @SerializedName("metaObject") val metaObject: HowItWorksMetaData?
) : Parcelable
