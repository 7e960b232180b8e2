package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import app.cache.BitmapConfigs
import okio.BufferedSource

object ExifTransformer {

    /**
     * Read the EXIF orientation of the image in [data] when [policy] allows it for [mimeType].
     *
     * @param mimeType The MIME type of the image. This may be null.
     */
    fun readOrientation(mimeType: String?, data: BufferedSource, policy: ExifOrientationPolicy): ExifInfo {
        if (!shouldApplyOrientation(policy, mimeType)) {
            return ExifInfo.DEFAULT
        }
        // peek() reads the EXIF header from a copy of the buffer, so the caller can still decode
        // the image from the start of data.
        val exif = ExifInterface(ExifInputStream(data.peek().inputStream()))
        return ExifInfo(exif.isFlipped, exif.rotationDegrees)
    }

    fun applyOrientation(result: Bitmap, exifInfo: ExifInfo): Bitmap {
        // With no flip and no rotation the same bitmap is returned and is not recycled.
        if (!exifInfo.isFlipped && !exifInfo.isRotated()) {
            return result
        }

        val matrix = Matrix()
        val centerX = result.width / 2f
        val centerY = result.height / 2f

        if (exifInfo.isFlipped) {
            // The flip is added before the rotation, so the image is mirrored first and then
            // turned.
            matrix.postScale(-1f, 1f, centerX, centerY)
        }

        if (exifInfo.isRotated()) {
            matrix.postRotate(exifInfo.rotationDegrees.toFloat(), centerX, centerY)
        }

        val outputRect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
        // Rotating around the center moves the bounds off the origin. A 400x200 bitmap turned 90
        // degrees maps to (100, -100, 300, 300), so it is shifted by (-100, +100).
        matrix.mapRect(outputRect)

        // Translate the transformed rect back to zero coordinates.
        if (outputRect.left != 0f || outputRect.top != 0f) {
            matrix.postTranslate(-outputRect.left, -outputRect.top)
        }

        // Allocate the output bitmap..
        val outputBitmap = if (exifInfo.isSwapped()) {
            // A 90 or 270 degree turn swaps width and height.
            Bitmap.createBitmap(result.height, result.width, BitmapConfigs.config(result))
        } else {
            Bitmap.createBitmap(result.width, result.height, BitmapConfigs.config(result))
        }

        // The input bitmap is recycled after this draw, so callers must use only the returned
        // bitmap.
        Canvas(outputBitmap).drawBitmap(result, matrix, paint)

        // We are done with the original bitmap.
        result.recycle()

        return outputBitmap
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
