package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.OrderedClaimDocument
import reimbursement.epoxy.SingleDocumentTypeHolderModel

class DocumentListController : EpoxyAdapter() {

    /**
     * Only the final group hides its bottom line. An empty list adds nothing.
     */
    fun buildModels(documentList: List<OrderedClaimDocument>) {
        for ((index, docs) in documentList.withIndex()) {
            addModel(
                SingleDocumentTypeHolderModel()
                    .documentsInfo(docs)
                    .showBottomLine(index != documentList.size - 1)
            )
        }
    }
}
