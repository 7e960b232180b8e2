package com.ixbelio.android.presenter

import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.model.ResponseOnlineConsult
import com.melsania.helper.model.Blockers

internal class PrimaryConsultResponseHandler(
    private val listener: OnlineConsultCallback,
    private val blockers: Blockers
) : Function1<ResponseOnlineConsult, Unit> {
    override fun invoke(value: ResponseOnlineConsult) {
        // A null message makes the comparison not true, so it is treated as failure; the blockers
        // from the first request go out with the consult.
        if (value.message?.equals("success") == true) {
            listener.onConsultBooked(value, blockers)
        } else {
            value.errorMessage?.let { listener.onConsultError(it) }
        }
    }
}
