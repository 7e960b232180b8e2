package app.image

import app.cache.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.Closeable

class FileImageSource(
    private val path: Path,
    val fileSystem: FileSystem,
    val key: String?,
    private val closeable: Closeable?,
    private val metadata: ImageSource2.Metadata?,
) : ImageSource2() {
    private var source: BufferedSource? = null // Guarded by 'this'.
    private var closed: Boolean = false // Guarded by 'this'.

    private fun assertNotClosed() = check(!closed) { "closed" }

    override fun metadata(): ImageSource2.Metadata? = metadata

    @Synchronized
    override fun source2(): BufferedSource {
        assertNotClosed()
        // The file is opened on first use and the same buffer is returned afterwards, so all
        // callers share one read position.
        return source ?: fileSystem.source(path).buffer().also { source = it }
    }

    @Synchronized
    override fun close() {
        // After close, source2() throws IllegalStateException. The extra closeable is closed even
        // if the file was never opened.
        closed = true
        source?.closeQuietly()
        closeable?.closeQuietly()
    }
}
