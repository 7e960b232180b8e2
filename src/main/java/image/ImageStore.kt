package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.net.URL

/**
 * Fetches a remote picture and keeps a local copy in the app's files directory.
 */
object ImageStore {

    /** The bitmap at url, or null when it cannot be read or decoded. */
    fun downloadBitmap(context: Context, url: String): Bitmap? =
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }

    /** Writes bitmap as name.png and returns the file's path. */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): String? {
        val file = File(context.filesDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
