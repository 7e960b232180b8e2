package com.ixbelio.android.model.myPolicy

/**
 * benefitText is a var, so reassigning it changes this object's equals and hashCode results.
 */
data class BenefitsWithoutIcon(
    var benefitText: String,
)
