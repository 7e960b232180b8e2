package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Every field is a primitive or String, so Java serialization needs nothing further from its
 * fields.
 */
data class Upgrade(
    val actualStepsBurn: Int,
    val actualWorkoutBurn: Int,
    val createdAt: String,
    val planId: Int,
    val recStepsBurn: Int,
    val recWorkoutBurn: Int,
    val status: Int,
    val suggestionLabel: String,
    val suggestionTitle: String,
    val title: String,
    val updatedAt: String,
    val upgradeId: Int,
    val type:String
):Serializable
