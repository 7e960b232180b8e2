package app.imaging

import android.graphics.Bitmap

import app.imageoptions.ImageOptions

/**
 * Interface for image transformation.
 */
interface ImageTransformation {

    /** Identifies this transformation. */
    val name: String

    /** Transform a [Bitmap] and return the result. */
    suspend fun transform(input: Bitmap, options: ImageOptions): Bitmap
}
