package com.ixbelio.android.model

import java.io.Serializable

/**
 * Implements Serializable, so any added field must itself be serializable or writing fails.
 */
data class OnBoardingPage(
    val background_image_url: String,
    val created_at: String,
    val description: String,
    val id: Int,
    val image_url: String,
    val indexing: Int,
    val sponsor_id: Int,
    val title: String,
    val updated_at: String
): Serializable
