package com.ixbelio.android.model.myPolicy

/**
 * Every field is nullable, so callers must handle absent titles and lists.
 */
data class OPDHealthBenefits(
    val title: String?,
    val themeKey: String?,
    val benefitsWithoutIcons: List<BenefitsWithoutIcon>?,
    val redirectTo: String?,
    val benefitsWithIcons: List<BenefitsWithIcon>?
)
