package claims.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems
import app.reimbursement.epoxy.ClaimSplitEpoxyModel

class DocumentListModel() : EpoxyAdapter() {

    /**
     * One ClaimSplitEpoxyModel per document, passed to L in list order after P.
     */
    fun addDocuments(documents: List<ClaimDocumentItems>) {
        removeAllModels()
        documents.forEach {
            addModel(
                ClaimSplitEpoxyModel()
                    .setData(it)
            )
        }
    }
}
