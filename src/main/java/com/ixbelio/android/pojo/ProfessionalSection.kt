package com.ixbelio.android.pojo

/**
 * Same shape as PractiseSection, but corosalLayout replaces the grid fields.
 */
data class ProfessionalSection(
    val cards: List<ProfessionalSectionCard>,
    val category: String,
    val corosalLayout: Boolean,
    val showTitle: Boolean,
    val title: String
)
