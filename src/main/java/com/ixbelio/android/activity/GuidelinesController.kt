package com.ixbelio.android.activity

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.Guidelines
import prescription.guidelines.GuidelineModel

/**
 * Adds one GuidelineModel per guideline, in list order. An empty list passes none.
 */
class GuidelinesController : EpoxyAdapter() {
    public fun addGuidelines(prescriptionGuidelinesList: List<Guidelines>){
        for(guidelines in prescriptionGuidelinesList) {
            addModel(GuidelineModel().withGuidelines(guidelines))
        }
    }
}
