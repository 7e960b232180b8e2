package com.ixbelio.android.presenter

import app.relatives.RelativeListener
import com.ixbelio.android.model.ResponseRelative

internal class RelativesResponseHandler(
    private val listener: RelativeListener
) : Function1<ResponseRelative, Unit> {
    override fun invoke(value: ResponseRelative) {
        // Exact, case-sensitive match; a null message counts as failure, and then only a non-null
        // errorMessage is reported.
        if (value.message == "success") {
            listener.onRelativesLoaded(value.relatives)
        } else {
            value.errorMessage?.let { listener.onError(it) }
        }
    }
}
