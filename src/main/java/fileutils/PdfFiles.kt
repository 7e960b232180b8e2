package fileutils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens a PDF file of the app's own storage in the device's PDF viewer, handed over through the
 * app's "<package>.provider" FileProvider.
 */
fun Context.openPdf(path: String) {
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
    startActivity(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}
