package app.image3

import android.app.Activity
import android.util.Log
import fileutils.openPdf

/**
 * Opens a PDF the user picked (a local file path) in the device's PDF viewer, through
 * fileutils.openPdf; a file it cannot hand over is logged.
 */
object DocumentViewer {

    @JvmStatic
    fun openPdf(activity: Activity, path: String) {
        try {
            activity.openPdf(path)
        } catch (e: Exception) {
            Log.e("DocumentViewer", "cannot open $path", e)
        }
    }
}
