package app.cache

import android.content.Context
import cache.Cache

object DiskCacheProvider {

    private var cache: Cache? = null

    /**
     * Synchronized so concurrent first calls build only one Cache. After that the stored instance
     * is returned and the context is ignored.
     */
    @Synchronized
    fun getCache(context: Context): Cache {
        return cache ?: Cache.Builder()
            .directory(safeCacheDir(context).resolve("image_cache"))
            .build()
            .also { cache = it }
    }
}
