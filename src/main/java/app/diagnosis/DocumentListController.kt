package app.diagnosis

import com.airbnb.epoxy.EpoxyController
import com.melsania.reimbursement.model.OrderedClaimDocument
import reimbursement.epoxy.SingleDocumentTypeHolderModel

class DocumentListController : EpoxyController() {

    /**
     * Only the final group hides its bottom line. An empty list adds nothing.
     */
    fun buildModels(documentList: MutableList<OrderedClaimDocument>) {
        for ((index, docs) in documentList.withIndex()) {
            L(
                SingleDocumentTypeHolderModel()
                    .setDocumentsInfo(docs)
                    .setShowBottomLine(index != documentList.size - 1)
            )
        }
    }
}
