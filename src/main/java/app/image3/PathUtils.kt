package app.image3

import android.app.Activity
import android.net.Uri
import java.io.File

/**
 * Hands picked documents to the screen that asked for them: each one, as a local file path,
 * goes to the screen's ErrorListener.onError2(path), which adds or uploads it.
 */
object PathUtils {

    @JvmStatic
    fun requirePath(activity: Activity, paths: List<*>?) {
        val listener = activity as? ErrorListener ?: return
        paths?.forEach { item ->
            val path = when (item) {
                is Uri -> localPath(activity, item)
                is File -> item.absolutePath
                else -> item?.toString()
            }
            if (path != null) listener.onError2(path, null)
        }
    }

    @JvmStatic
    fun handlePickedFiles(activity: Activity, paths: List<*>?) = requirePath(activity, paths)

    /** A file uri is its own path; content is copied into the cache under its own name. */
    private fun localPath(activity: Activity, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "document"
        val target = File(activity.cacheDir, name)
        activity.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return null
        return target.absolutePath
    }
}
