package listeners

/**
 * Taps on the claim document rows: add a document of a type, or delete an uploaded file by its
 * upload id.
 */
interface IdpUploadDocumentInterface {
    fun onAddDocumentClicked(documentType: String?)
    fun deletePhoto(uploadId: Int)
}
