package images

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide options that round an image's corners. */
object ImageCornerUtils {
    fun roundedCorners(radius: Int): RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius))
}
