package app.image

private val supportedMimeTypes = setOf(
    "image/jpeg",
    "image/webp",
    "image/heic",
    "image/heif"
)

internal fun shouldApplyOrientation(
    policy: ExifOrientationPolicy,
    mimeType: String?
) = when (policy) {
    ExifOrientationPolicy.RESPECT_PERFORMANCE -> {
        // A null MIME type never gets orientation here. RESPECT_ALL reads EXIF for every type.
        mimeType != null && mimeType in supportedMimeTypes
    }
    ExifOrientationPolicy.IGNORE -> {
        false
    }
    ExifOrientationPolicy.RESPECT_ALL -> true
}

internal fun ExifInfo.isSwapped() = rotationDegrees == 90 || rotationDegrees == 270

/**
 * Zero or negative degrees count as not rotated.
 */
internal fun ExifInfo.isRotated() = rotationDegrees > 0
