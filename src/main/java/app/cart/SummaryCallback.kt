package app.cart

import com.example.labs_packages.model.ResponseCartSummary

/**
 * Receives a cart summary result as a message, the summary, an error text or completion.
 */
interface SummaryCallback {
    fun onMessage(message: String)

    fun onSummary(cartSummary: ResponseCartSummary)

    fun onError(message: String)

    fun onComplete()
}
