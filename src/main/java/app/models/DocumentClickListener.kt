package app.models

import java.util.ArrayList

interface DocumentClickListener {
    /**
     * position is a zero-based index into photoList, which holds only non-PDF URLs.
     */
    fun openPhotoViewer(photoList: ArrayList<String>, position: Int)
    fun openPdf(url : String)
}
