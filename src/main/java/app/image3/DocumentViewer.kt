package app.image3

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens a PDF the user picked (a local file path) in the device's PDF viewer, through the app's
 * FileProvider ("<package>.provider").
 */
object DocumentViewer {

    @JvmStatic
    fun openPdf(activity: Activity, path: String) {
        try {
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(path))
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            Log.e("DocumentViewer", "cannot open $path", e)
        }
    }
}
