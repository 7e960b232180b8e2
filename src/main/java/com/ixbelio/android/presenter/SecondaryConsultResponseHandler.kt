package com.ixbelio.android.presenter

import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.model.ResponseOnlineConsult
import com.melsania.helper.model.Blockers

internal class SecondaryConsultResponseHandler(
    private val listener: OnlineConsultCallback,
    private val blockers: Blockers
) : Function1<ResponseOnlineConsult, Unit> {
    override fun invoke(value: ResponseOnlineConsult) {
        // Null message counts as failure; on success the blockers captured from the earlier
        // blockers request are passed alongside.
        if (value.message?.equals("success") == true) {
            listener.onConsultBooked(value, blockers)
        } else {
            value.errorMessage?.let { listener.onConsultError(it) }
        }
    }
}
