package claims.epoxy

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems
import app.reimbursement.epoxy.ClaimSplitEpoxyModel

class DocumentListModel() : EpoxyController() {

    /**
     * One ClaimSplitEpoxyModel per document, passed to L in list order after P.
     */
    fun addDocuments(documents: List<ClaimDocumentItems>) {
        P()
        documents.forEach {
            L(
                ClaimSplitEpoxyModel()
                    .setData(it)
            )
        }
    }
}
