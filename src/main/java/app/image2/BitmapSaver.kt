package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

fun Context.saveRotatedImage(image: Bitmap, name: String, TAG: String): File {
    // This is app-specific external storage, so no storage permission is needed.
    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Rotated"), name)
    // Errors are only logged, not thrown, and the same File is returned either way.
    try {
        val fileOutputStream = FileOutputStream(file)
        // JPEG at quality 80 trades some detail for a smaller file.
        image.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
        fileOutputStream.close()
    } catch (e: FileNotFoundException) {
        Log.d(TAG, "File not found: " + e.message)
    } catch (e: IOException) {
        Log.d(TAG, "Error accessing file: " + e.message)
    }
    return file
}

/** The screens' entry to saveRotatedImage. */
object BitmapSaver {
    fun saveRotatedImage(context: Context, image: Bitmap, fileName: String, TAG: String): File =
        context.saveRotatedImage(image, fileName, TAG)
}
