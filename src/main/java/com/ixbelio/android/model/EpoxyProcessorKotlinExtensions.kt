package com.ixbelio.android.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.disclaimerBlue(modelInitializer: DisclaimerBlueEpoxyModelBuilder.() -> Unit) {
    add(DisclaimerBlueEpoxyModel_()
            .apply(modelInitializer))
}

inline fun ModelCollector.disclaimerLayout(modelInitializer: DisclaimerLayoutEpoxyModelBuilder.() -> Unit) {
    add(DisclaimerLayoutEpoxyModel_()
            .apply(modelInitializer))
}

inline fun ModelCollector.eAPWebViewCardChild(modelInitializer: EAPWebViewCardChildEpoxyModelBuilder.() -> Unit) {
    add(EAPWebViewCardChildEpoxyModel_()
            .apply(modelInitializer))
}

inline fun ModelCollector.newCareCardHospitalization(modelInitializer: NewCareCardHospitalizationEpoxyModelBuilder.() -> Unit) {
    add(NewCareCardHospitalizationEpoxyModel_()
            .apply(modelInitializer))
}

inline fun ModelCollector.newDisclaimerLayout(modelInitializer: NewDisclaimerLayoutEpoxyModelBuilder.() -> Unit) {
    add(NewDisclaimerLayoutEpoxyModel_()
            .apply(modelInitializer))
}

inline fun ModelCollector.onlineConsultCard(modelInitializer: OnlineConsultCardEpoxyModelBuilder.() -> Unit) {
    add(OnlineConsultCardEpoxyModel_()
            .apply(modelInitializer))
}
