package app.image

import app.cache.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.File

public class TempFileImageSource(
    private var source: BufferedSource?,
    private var fileProvider: () -> File,
    private val metadata: ImageSource2.Metadata?,
) : ImageSource2() {
    private var path: Path? = null // Guarded by 'this'.
    private var closed: Boolean = false // Guarded by 'this'.

    private fun assertNotClosed() = check(!closed) { "closed" }

    override fun metadata(): ImageSource2.Metadata? = metadata

    @Synchronized
    override fun source2(): BufferedSource {
        assertNotClosed()
        // The source given at construction is returned as is while it is set.
        source?.let { return it }
        return fileSystem().source(path!!).buffer().also { source = it }
    }

    @Synchronized
    override fun close() {
        // After close, source2() throws IllegalStateException. A file at path, if set, is deleted.
        closed = true
        source?.closeQuietly()
        path?.let { fileSystem().delete(it) }
    }

    /**
     * This is always the system file system.
     */
    fun fileSystem(): FileSystem = FileSystem.SYSTEM

}
