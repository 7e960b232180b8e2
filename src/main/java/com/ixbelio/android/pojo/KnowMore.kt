package com.ixbelio.android.pojo

/**
 * All six properties are non-null, and equals and hashCode compare every one, including the data
 * list.
 */
data class KnowMore(
    val app_text: String,
    val data: List<Data>,
    val header: String,
    val image: String,
    val text: String,
    val title: String
)
