package com.ixbelio.android.pojo

/**
 * title stays non-null even when showTitle is false.
 */
data class TikProgram(
    val cards: List<CardXXXX>,
    val category: String,
    val showTitle: Boolean,
    val title: String
)
