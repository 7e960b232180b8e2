package app.upload.retry

/**
 * Receives the source the user picked in either chooser. It is called just before the chooser
 * dismisses itself.
 */
interface DocTypeChooserListener {
    fun onDocTypeSelected(docType: DocTypeChooserDialog.DocType)
}
