package com.ixbelio.android.pojo

/**
 * Nothing ties gridColumn to gridlayout or checks its range, so zero or negative values pass
 * through.
 */
data class LearnSection(
    val cards: List<LearnSectionCard>,
    val category: String,
    val gridColumn: Int,
    val gridlayout: Boolean,
    val showTitle: Boolean,
    val title: String
)
