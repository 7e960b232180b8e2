package com.ixbelio.android.presenter

import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.model.ResponseRelative

internal class RelativesCallbackHandler(
    private val listener: OnlineConsultCallback
) : Function1<ResponseRelative, Unit> {
    override fun invoke(value: ResponseRelative) {
        // Inverted test, same outcome as RelativesResponseHandler: anything but exactly "success",
        // null included, is a failure.
        if (value.message != "success") {
            value.errorMessage?.let { listener.onConsultError(it) }
        } else {
            listener.onRelativesLoaded(value.relatives)
        }
    }
}
