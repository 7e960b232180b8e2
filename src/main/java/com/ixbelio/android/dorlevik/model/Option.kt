package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Icon is the only optional field; every other option value is always present.
 */
data class Option(
    val ceil: Float,
    val floor: Float,
    val label: String,
    val optionId: Int,
    val title: String,
    val unit: String,
    val icon: String?
): Serializable
