package app.image3

import java.util.ArrayList

interface PdfCallback {
    fun onFileReady(file: String)
    fun onError3(file: String)
    /**
     * Empty default, so implementors override it only when needed.
     */
    fun onFilesReady(path: ArrayList<String>) {
    }
}
