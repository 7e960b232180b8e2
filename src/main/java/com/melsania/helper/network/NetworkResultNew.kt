package com.melsania.helper.network

import androidx.annotation.Keep

@Keep
sealed class NetworkResultNew<T>(
    val data: T? = null,
    val message: String? = null
) {

    class Detailed<T>(message: String?, data: T? = null) : NetworkResultNew<T>(data, message)
    class Value<T>(data: T) : NetworkResultNew<T>(data)
    class Empty<T> : NetworkResultNew<T>(null, null)
    /**
     * Blank and Empty hold the same null fields, so only the subclass type tells them apart.
     */
    class Blank<T> : NetworkResultNew<T>(null, null)
}
