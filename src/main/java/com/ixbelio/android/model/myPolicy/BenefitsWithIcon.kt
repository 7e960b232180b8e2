package com.ixbelio.android.model.myPolicy

/**
 * Both lists are non-null, so an absent list must be passed as an empty one.
 */
data class BenefitsWithIcon(
    val iconUrl: String,
    val title: String,
    val benefits: List<String>,
    val benefitsList: List<String>
)
