package app.image

import android.content.Context
import app.cache.cacheDirectory
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import java.io.Closeable

/**
 * Create an [ImageSource2] backed by a temporary file on the file system.
 *
 * @param context A [Context].
 */
fun BufferedSource.createTempFileSource(context: Context): ImageSource2 =
    TempFileImageSource(
        source = this,
        fileProvider = { cacheDirectory(context) },
        metadata = null
    )

/**
 * Create an [ImageSource2] backed by a temporary file on the file system.
 *
 * @param context A [Context].
 * @param metadata the metadata for this image source.
 *
 */
fun BufferedSource.createTempFileSourceWithMetadata(
    context: Context,
    metadata: ImageSource2.Metadata?
): ImageSource2 =
    TempFileImageSource(
        source = this,
        fileProvider = { cacheDirectory(context) },
        metadata = metadata
    )

/**
 * Create an [ImageSource2] backed by a JVM file.
 *
 * @param fileSystem THe [FileSystem].
 * @param cacheKey An optional cache key.
 * @param closeable An optional [Closeable] that will be closed when the [ImageSource2] is closed.
 */
fun Path.fromFile(
    fileSystem: FileSystem = FileSystem.SYSTEM,
    cacheKey: String? = null,
    closeable: Closeable? = null
): ImageSource2 = FileImageSource(this, fileSystem, cacheKey, closeable, null)
