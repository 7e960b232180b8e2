package com.ixbelio.android.pojo

/**
 * Date and mood are both plain strings; no format is enforced here.
 */
data class ResultX(
        val date: String,
        val mood: String
)
