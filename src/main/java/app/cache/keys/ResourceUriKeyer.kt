package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import app.cache.CacheUtils
import app.cache.request.DocumentTypeSheet

internal class ResourceUriKeyer : CacheKeyer<Uri> {
    override fun key(model: Uri, sheet: DocumentTypeSheet): String {
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$model-${CacheUtils.configurationKey(sheet.context.resources.configuration)}"
        } else {
            // Resource URIs can resolve differently per configuration, so their key adds the
            // configuration key; other URIs key on their string alone.
            model.toString()
        }
    }
}
