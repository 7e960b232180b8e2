package cache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import app.coroutines.bridge.g0_2

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    stepStatus: g0_2,
) : Cache {

    /**
     * Entries are stored under hashed keys; callers always pass raw keys through edit and get.
     */
    private val lruCache: DiskLruCache = DiskLruCache(
        fileSystem,
        directory,
        stepStatus,
        maxSize,
        1,
        2
    )

    /**
     * SHA-256 hex always gives a 64-character lowercase name, so any key string maps to the same
     * valid file name every time.
     */
    private fun hashKey(key: String): String {
        return key.encodeUtf8().sha256().hex()
    }

    override fun edit(key: String): Cache.Editor? {
        // A null from the underlying cache is returned as null.
        return lruCache.edit(hashKey(key))?.let { Editor(it) }
    }

    override fun get(key: String): Cache.Snapshot? {
        return lruCache.get(hashKey(key))?.let { Snapshot(it) }
    }

    private class Snapshot(private val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {
        override fun edit(): Cache.Editor? {
            return snapshot.edit()?.let { Editor(it) }
        }

        /**
         * Index 0 is metadata and 1 is data here and in Editor; both must keep the same indices.
         */
        override val metadata: Path
            get() = snapshot.file(0)
        override val data: Path
            get() = snapshot.file(1)

        override fun close() {
            snapshot.close()
        }
    }

    private class Editor(private val editor: DiskLruCache.Editor) : Cache.Editor {
        override val metadata: Path
            get() = editor.file(0)
        override val data: Path
            get() = editor.file(1)
        override val snapshot: Cache.Snapshot?
            get() = editor.snapshot()?.let { Snapshot(it) }

        override fun abort() {
            editor.abort()
        }

    }


    companion object

}
