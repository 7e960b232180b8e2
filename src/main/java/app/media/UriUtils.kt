package app.media

import android.net.Uri

/**
 * A null string gives Uri.EMPTY instead of throwing. Uri.parse does not validate the text.
 */
fun String?.parseUri(): Uri = this?.let {
    Uri.parse(this)
} ?: Uri.EMPTY
