package com.melsania.helper.network

import androidx.annotation.Keep

@Keep
sealed class ProgressDialogState<T>(
    val data: T? = null,
    val message: String? = null,
    val progress: Int = 0
) {

    class Detailed<T>(message: String?, data: T? = null) : ProgressDialogState<T>(data, message)
    class Value<T>(data: T) : ProgressDialogState<T>(data)

    /**
     * Only this state sets progress; every other state keeps 0.
     */
    class Progress2<T>(progress: Int) : ProgressDialogState<T>(progress = progress)
}
