package com.ixbelio.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Illness(
    val exclusion: Boolean,
    val id: Int,
    val name: String
) : Parcelable
