package app.cache

import app.size.Dimension
import app.size.ImageSize

internal class SizeLimitRule(logger: ImageLogger?) : BitmapRule {

    companion object {
        internal const val MIN_OPAQUE_DIMENSION = 100
    }

    override fun isAvailable(): Boolean {
        return ResourceBudget.hasCapacity(null)
    }

    /**
     * Both sides must exceed MIN_OPAQUE_DIMENSION. Exactly 100 px fails, so a 100x500 image is
     * refused while 101x101 passes.
     */
    override fun allows(size: ImageSize): Boolean {
        // A dimension that is not given in pixels counts as unbounded.
        val height = size.height
        if ((if (height is Dimension.Pixels) height.px else Int.MAX_VALUE) > MIN_OPAQUE_DIMENSION) {
            val width = size.width
            if ((if (width is Dimension.Pixels) width.px else Int.MAX_VALUE) > MIN_OPAQUE_DIMENSION) {
                return true
            }
        }
        return false
    }
}
