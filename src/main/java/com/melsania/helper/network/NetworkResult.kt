package com.melsania.helper.network

import androidx.annotation.Keep

@Keep
sealed class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null
) {

    class Detailed<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    /**
     * This is typed T?, so data is still nullable here.
     */
    class Value<T>(data: T) : NetworkResult<T>(data)

    class Empty<T> : NetworkResult<T>(null, null)
}
