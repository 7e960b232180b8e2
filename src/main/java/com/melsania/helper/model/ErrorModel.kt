package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
class ErrorModel : Exception() {
    /**
     * The setters are private, so outside code can't change these values; status defaults to 0.
     */
    var status: Int = 0
        private set

    var errorMessage: String? = null
        private set

    override var message: String? = null
        private set

}
