package com.ixbelio.android.model.feedback

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoodAndBadTags(val reason: String, val reason_type: String) : Parcelable
