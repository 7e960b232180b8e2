package app.consult.sheet

/**
 * Receives the document source the user tapped in DocTypeChooserFragment, once per tap.
 */
interface DocTypeChooserListener {
    fun onDocTypeSelected(docType: DocTypeChooserFragment.DocType)
}
