package com.ixbelio.android.model.myPolicy

/**
 * salientFeatureUrl defaults to null, so a Section can be built without it.
 */
data class Section(
    val cards: List<Card>,
    val key: String,
    val title: String,
    val salientFeatureUrl: String? = null
)
