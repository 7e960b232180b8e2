package com.ixbelio.android.presenter

import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.model.ResponseOnlineConsult
import com.melsania.helper.model.Blockers

internal class TertiaryConsultResponseHandler(
    private val listener: OnlineConsultCallback,
    private val blockers: Blockers
) : Function1<ResponseOnlineConsult, Unit> {
    override fun invoke(value: ResponseOnlineConsult) {
        // Null message counts as failure; a failed reply with no errorMessage produces no callback
        // at all.
        if (value.message?.equals("success") == true) {
            listener.onConsultBooked(value, blockers)
        } else {
            value.errorMessage?.let { listener.onConsultError(it) }
        }
    }
}
