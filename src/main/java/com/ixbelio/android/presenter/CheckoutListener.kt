package com.ixbelio.android.presenter

import com.ixbelio.android.model.ResponseCheckout

/**
 * Callbacks for a checkout. Both the start and the completion carry the checkout response.
 */
interface CheckoutListener {
    fun onCheckoutStarted(responseCheckoutCompleted: ResponseCheckout)
    fun showError(errorMessage: String)
    fun onCheckoutCompleted(responseCheckout: ResponseCheckout)
}
