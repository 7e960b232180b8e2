package app.corporate.adapters

import app.epoxy.models2.DownloadECardEpoxyModel
import app.epoxy.models2.WalletBalanceEpoxyModel
import app.models2.PolicySuccessfullyLinkedModel
import app.models2.SelectedDependentsModel
import com.airbnb.epoxy.EpoxyController

class DependentsController : EpoxyController() {
    override fun buildModels() {
        // The four models go in this fixed order, and each is a new instance on every call.
        add(PolicySuccessfullyLinkedModel())
        add(SelectedDependentsModel())
        add(DownloadECardEpoxyModel())
        add(WalletBalanceEpoxyModel())
    }
}
