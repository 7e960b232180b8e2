package com.ixbelio.android.activity

import com.airbnb.epoxy.m_2
import com.ixbelio.android.model.Guidelines
import prescription.guidelines.GuidelineModel

/**
 * Passes one GuidelineModel per guideline to M, in list order. An empty list passes none.
 */
class GuidelinesController : m_2() {
    public fun addGuidelines(prescriptionGuidelinesList: List<Guidelines>){
        for(guidelines in prescriptionGuidelinesList) {
            M(GuidelineModel().withGuidelines(guidelines))
        }
    }
}
