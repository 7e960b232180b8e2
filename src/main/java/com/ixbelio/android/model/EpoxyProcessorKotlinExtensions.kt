package com.ixbelio.android.model

import com.airbnb.epoxy.i0_2

inline fun i0_2.disclaimerBlue(modelInitializer: DisclaimerBlueEpoxyModelBuilder.() -> Unit) {
    add(DisclaimerBlueEpoxyModel_()
            .apply(modelInitializer))
}

inline fun i0_2.disclaimerLayout(modelInitializer: DisclaimerLayoutEpoxyModelBuilder.() -> Unit) {
    add(DisclaimerLayoutEpoxyModel_()
            .apply(modelInitializer))
}

inline fun i0_2.eAPWebViewCardChild(modelInitializer: EAPWebViewCardChildEpoxyModelBuilder.() -> Unit) {
    add(EAPWebViewCardChildEpoxyModel_()
            .apply(modelInitializer))
}

inline fun i0_2.newCareCardHospitalization(modelInitializer: NewCareCardHospitalizationEpoxyModelBuilder.() -> Unit) {
    add(NewCareCardHospitalizationEpoxyModel_()
            .apply(modelInitializer))
}

inline fun i0_2.newDisclaimerLayout(modelInitializer: NewDisclaimerLayoutEpoxyModelBuilder.() -> Unit) {
    add(NewDisclaimerLayoutEpoxyModel_()
            .apply(modelInitializer))
}

inline fun i0_2.onlineConsultCard(modelInitializer: OnlineConsultCardEpoxyModelBuilder.() -> Unit) {
    add(OnlineConsultCardEpoxyModel_()
            .apply(modelInitializer))
}
