package com.ixbelio.android.model

/**
 * Equality compares both title and subTitle, since this is a data class.
 */
data class InfoCard(val title: String, val subTitle: String)
