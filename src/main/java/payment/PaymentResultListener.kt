package payment

import org.json.JSONObject

/**
 * What a payment page's JavaScript bridge reports back to its screen. Each payment screen hears
 * the result under the names its own bridge calls, so every callback is optional.
 */
interface PaymentResultListener {
    fun onTransactionSuccess(jsonObject: JSONObject?) {}
    fun onTransactionFailure(jsonObject: JSONObject?) {}
    fun onPaymentSuccess(jsonObject: JSONObject?) {}
    fun onPaymentFailure(jsonObject: JSONObject?) {}
    fun onPaymentSuccess(digitisationId: Int) {}
    fun onPaymentResult(result: JSONObject?) {}
    fun onPaymentSucceeded(jsonObject: JSONObject?) {}
    fun onPaymentFailed(jsonObject: JSONObject?) {}
    fun onOrderPlaced(transactionId: Int) {}
}
