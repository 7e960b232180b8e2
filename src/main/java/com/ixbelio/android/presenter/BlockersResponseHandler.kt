package com.ixbelio.android.presenter

import com.melsania.helper.model.ResponseBlockers
import app.ui.listeners.OnlineConsultCallback

/**
 * Holds the presenter so the consult request can be started from inside the blockers reply.
 */
internal class BlockersResponseHandler(
    private val tertiarySubscription: Boolean,
    private val presenter: RelativePresenter,
    private val listener: OnlineConsultCallback,
    private val relativeId: String,
    private val isPrimary: Boolean
) : Function1<ResponseBlockers, Unit> {
    override fun invoke(value: ResponseBlockers) {
        if (value.message == "success") {
            // tertiarySubscription wins; isPrimary is only consulted when it is false.
            if (tertiarySubscription)
                presenter.fetchTertiaryConsult(listener, value.blockers, relativeId)
            else if (isPrimary) {
                presenter.fetchPrimaryConsult(listener, value.blockers, relativeId)
            } else {
                presenter.fetchSecondaryConsult(listener, value.blockers, relativeId)
            }
        } else {
            // A failed reply without errorMessage ends the chain with no callback.
            value.errorMessage?.let {
                listener.onConsultError(it)
            }
        }
    }
}
