package com.ixbelio.android.pojo

/**
 * Groups PractiseSectionCards under one title; gridColumn and gridlayout are not tied together
 * here.
 */
data class PractiseSection(
    val cards: List<PractiseSectionCards>,
    val category: String,
    val gridColumn: Int,
    val gridlayout: Boolean,
    val showTitle: Boolean,
    val title: String
)
