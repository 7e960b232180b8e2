package app.image2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

object ImageRotator {

    fun loadRotatedBitmap(
        photoFilePath: String
    ): Bitmap {

        val bmOptions = BitmapFactory.Options()
        // A bounds-only decode returns no bitmap but fills outWidth and outHeight, which set the
        // crop size below.
        bmOptions.inJustDecodeBounds = true

        var bitmap = BitmapFactory.decodeFile(photoFilePath, bmOptions)
        bitmap = BitmapFactory.decodeFile(photoFilePath, BitmapFactory.Options())

        var ei: ExifInterface? = null
        try {
            ei = ExifInterface(photoFilePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // If the file cannot be read or has no orientation tag, this falls back to normal, giving
        // a 0° rotation.
        val orientation = ei?.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt() ?: ExifInterface.ORIENTATION_NORMAL

        // Only the three pure rotations are handled; mirrored or transposed orientations get 0°.
        val rotateAngle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        val matrix = Matrix()
        matrix.setRotate(rotateAngle.toFloat(), bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)

        // The filter flag smooths rotated pixels. For 90° on a 4000×3000 photo, the result is
        // 3000×4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bmOptions.outWidth, bmOptions.outHeight, matrix, true)
    }
}
