package com.ixbelio.android.pojo

/**
 * description holds several strings, while images is a single String, not a list.
 */
data class Data(
    val description: List<String>,
    val images: String,
    val title: String
) {
}
