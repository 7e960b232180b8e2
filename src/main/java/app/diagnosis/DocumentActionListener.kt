package app.diagnosis

import com.melsania.reimbursement.model.OrderedClaimDocument

/**
 * The important-info row and document rows in RequiredDocumentsController send their add, naming,
 * choosing and upload events here.
 */
interface DocumentActionListener {

    fun onAddDocumentClicked()

    fun onDocumentNamed(position: Int, name: String)

    fun onFileChosen(fileName: String)

    fun onDocumentUploaded(orderedClaimDocument: OrderedClaimDocument)

}
