package app.image3

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID

class PdfDownloader
    (TAG: String, listener: ErrorListener, context: Context) {
    private var tag: String
    private var listener: ErrorListener
    private var context: Context

    init {
        this.context = context
        this.tag = TAG
        this.listener = listener
    }

    companion object

    fun saveUriToFile(pdfUri: Uri) {
        val contentResolver: ContentResolver = context.getContentResolver()
        // FileNotFoundException is caught before the general Exception, or the general handler
        // would take it.
        try {
            val inputStream = contentResolver.openInputStream(pdfUri)
            // A random UUID name keeps each saved copy from overwriting an earlier one.
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                UUID.randomUUID().toString() + ".pdf"
            )
            inputStream?.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    // read returns -1 only at end of stream; a zero-byte read writes nothing.
                    while ((input.read(buffer).also { read = it }) >= 0) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
            // On success the saved path goes in tag with no message; failures pass a null tag and
            // a message.
            listener.onError2(file.absolutePath)
        } catch (e: FileNotFoundException) {
            listener.onError2(null, "File Not Found. Please try again.")
        } catch (e: Exception) {
            listener.onError2(null, e.message)
        }
    }

    fun openPicker() {
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        photoPickerIntent.setType("application/pdf")
        (context as FragmentActivity).startActivityForResult(photoPickerIntent, 1003)
    }

    fun downloadPdf(
        context: Context,
        originalFileUrl: String,
        onFileReady: (String) -> Unit,
        onErrorOccurred: (String) -> Unit
    ) {
        var fileName: String? = UUID.randomUUID().toString() + ".pdf"
        // Uses the context argument, not the one from the constructor, to find the Documents
        // directory.
        val path = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                .toString() + "/ECards"
        )
        var result = false
        if (!path.exists()) {
            val created = path.mkdirs()
            result = created
        } else {
            result = true
        }
        // If the directory cannot be created, nothing downloads and neither callback runs.
        if (result) {
            val file = File(path, fileName)
            // Reassigned after file is built, so the file keeps its UUID name and only the request
            // tag becomes "downloadTest".
            fileName = "downloadTest"
            AndroidNetworking
                .download(originalFileUrl, path.absolutePath, file.name)
                .setTag(fileName)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded: Long, totalBytes: Long ->
                    Log.d(
                        tag,
                        (bytesDownloaded.toDouble() * 100 / totalBytes).toInt().toString()
                    )
                }
                .startDownload(object : DownloadListener {
                    override fun onError(error: ANError?) {
                        error?.printStackTrace()
                        onErrorOccurred(originalFileUrl)
                    }

                    override fun onDownloadComplete() {
                        onFileReady.invoke(file.absolutePath)
                    }
                })
        }
    }
}
