package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Serializing writes meals too, so the list and each Meal must be Serializable.
 */
data class Log(
    val mealType: String,
    val meals: List<Meal>
) : Serializable
