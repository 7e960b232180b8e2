package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * No serialVersionUID is declared, so changing fields breaks reading previously serialized meals.
 */
data class Meal(
    val carbs: Double,
    val fat: Double,
    val mealName: String,
    val protein: Double,
    val quantity: Double,
    val unit: String,
    val calorie: Double
) : Serializable
