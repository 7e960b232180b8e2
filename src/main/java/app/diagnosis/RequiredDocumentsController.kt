package app.diagnosis

import android.util.Log
import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.OrderedClaimDocument
import reimbursement.epoxy.TimelineDeletedDocEpoxyModel
import reimbursement.epoxy.TimelineViewItemEpoxyModel
import reimbursement.epoxy.ViewImportantEpoxyModel

class RequiredDocumentsController(private var listener : DocumentActionListener) : EpoxyAdapter() {

    fun buildDocumentModels(requiredFileList: MutableList<OrderedClaimDocument>, showAddDocumentOptionTill: Int, forceUserToUploadDocumentAt: Int) {
        removeAllModels()
        // The important-info row always comes first, even when requiredFileList is empty.
        addModel(
            ViewImportantEpoxyModel().setListener(listener)
        )
        for (index in 0 until requiredFileList.size) {
            Log.d("mytag", "index:" + index + " showAddDocumentOptionTill:" + showAddDocumentOptionTill + " forceUserToUploadDocumentAt:" + forceUserToUploadDocumentAt)
            // At most one row, the one at forceUserToUploadDocumentAt, uses the deleted-document
            // model. A value of -1 matches no row.
            if (forceUserToUploadDocumentAt == index) {
                addModel(
                    TimelineDeletedDocEpoxyModel()
                        .setNum(index+1)
                        .setFileInfo(requiredFileList[index])
                        .setLast(index==requiredFileList.size-1)
                        .setListener(listener)
                )
            } else {
                // Rows up to showAddDocumentOptionTill allow upload. Rows after the forced index are
                // disabled; with a forced index of 2, indexes 3 and up are disabled.
                addModel(
                    TimelineViewItemEpoxyModel()
                        .setNum(index+1)
                        .setDisabled(forceUserToUploadDocumentAt!=-1 && forceUserToUploadDocumentAt<index)
                        .setAllowUpload(index<=showAddDocumentOptionTill)
                        .setFileInfo(requiredFileList[index])
                        .setLast(index==requiredFileList.size-1)
                        .setListener(listener)
                )
            }
        }
    }
}
