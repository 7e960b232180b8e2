package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Serializing also writes every Option, which must itself be Serializable or writing fails.
 */
data class Details(
    val options: List<Option>,
    val query: String,
    val queryId: Int,
    val queryType: String,
):Serializable
