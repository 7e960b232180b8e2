package app.cart

import com.example.labs_packages.model.LabPartners

class PartnerListLambda(
    private val partners: LabPartners,
    private val model: ChooseLabPartnerModelImpl
) {
    fun invoke() {
        // Only the exact string "success" passes; failures without an errorMessage stay silent.
        if (partners.message != "success") {
            partners.errorMessage?.let { model.statusListener.showError(it) }
        } else {
            model.statusListener.showPartners(partners)
        }
    }
}
