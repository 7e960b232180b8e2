package app.corporate.adapters

import app.epoxy.models2.DownloadECardEpoxyModel
import app.epoxy.models2.WalletBalanceEpoxyModel
import app.models2.PolicySuccessfullyLinkedModel
import app.models2.SelectedDependentsModel
import com.airbnb.epoxy.m_2

class DependentsController : m_2() {
    override fun S() {
        // The four models go in this fixed order, and each is a new instance on every call.
        L(PolicySuccessfullyLinkedModel())
        L(SelectedDependentsModel())
        L(DownloadECardEpoxyModel())
        L(WalletBalanceEpoxyModel())
    }
}
