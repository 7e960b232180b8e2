package com.melsania.pharmacy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import com.melsania.pharmacy.mvp.ReviewMedicineActivity
import common.DrawableIds
import payment.PaymentResultListener
import network.ApiBaseUrls
import app.databinding.WebViewProgressBinding
import im.delight.android.webview.AdvancedWebView
import org.json.JSONException
import org.json.JSONObject
import app.prefs.SessionManagerImpl
import res.LayoutIds

/**
 * Submits the cart inside an authorised web view. The page reports the outcome through the
 * "Android" JavaScript bridge, and this activity shows the success or failure state.
 */
class PaymentActivity : AppCompatActivity(), AdvancedWebView.Listener, PaymentResultListener {
    lateinit var binding: WebViewProgressBinding

    /**
     * -1 and 0.0 mean the extra was absent. Those values are left out of the URL below.
     */
    private var cartId: Int = -1
    private var storeId: Int = -1
    private var deliveryType: String? = null
    private var amount: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.payment)

        cartId = intent.getIntExtra(cartIdKey, -1)
        storeId = intent.getIntExtra(storeIdKey, -1)
        deliveryType = intent.getStringExtra(deliveryTypeKey)
        amount = intent.getDoubleExtra(amountKey, 0.0)

        // The result container stays hidden until success or failure is reported.
        binding.container.visibility = View.GONE
        binding.webView.setListener(this, this)
        binding.webView.setGeolocationEnabled(false)
        binding.webView.setMixedContentAllowed(false)
        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)
        binding.webView.setWebViewClient(PaymentWebViewClient())
        val jsBridge = PaymentJavascriptBridge(this)
        jsBridge.setListener(this)
        // Page scripts see this object as window.Android. They can call only its
        // @JavascriptInterface methods.
        binding.webView.addJavascriptInterface(jsBridge, "Android")
        val json = JSONObject()
        json.put("category", "medicine")
        json.put("screenName", PaymentActivity::class.java.simpleName)
        CleverTapTracker.pushEventWithData("Pharmacy Order Payment Started", json)

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })

        val sessionManager = SessionManagerImpl.getInstance(this)
        val token = sessionManager.getAuthToken()
        // Sent with URLs loaded through this web view, starting with the submit URL below.
        binding.webView.addHttpHeader("Authorization", token)
        // A missing deliveryType is inserted as the text "null". Example: cartId 12, storeId 7,
        // amount 250.0 gives "cart/submit?cartId=12&deliveryType=home&storeId=7&amount=250.0".
        var url = ApiBaseUrls.getBaseUrl(this) + "cart/submit?cartId=$cartId&deliveryType=$deliveryType"
        if (storeId != -1) {
            url += "&storeId=$storeId"
        }
        if (amount != 0.0) {
            url += "&amount=$amount"
        }
        Log.d("PHARMACY PAY", url)
        binding.webView.loadUrl(url)
    }

    /**
     * WebView calls these methods on a background thread, not the main thread. The listener
     * therefore posts its UI changes with runOnUiThread.
     */
    class PaymentJavascriptBridge(private var mContext: Context) {

        private var listener: PaymentResultListener? = null

        fun setListener(listener: PaymentResultListener?) {
            this.listener = listener
        }

        // Method to communicate with the JavaScript side
        @JavascriptInterface
        fun transactionFailure(message: String?, transactionId: String?) {
            try {
                val errorJson = JSONObject()
                // Only the message is forwarded. transactionId is dropped.
                errorJson.put("message", message)

                // Call the failure callback in the PaymentResultListener
                listener!!.onPaymentFailure(errorJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun transactionSuccess(response: String?, transactionId: String?, digitisationId: String) {
            // A non-numeric digitisationId makes toInt() throw NumberFormatException. Only
            // JSONException is declared.
            Log.d("TAG", "response: " + response + "transactionId:" + transactionId + "digitisationId: " + digitisationId)
            // Call the success callback in the PaymentResultListener
            listener!!.onPaymentSuccess(digitisationId.toInt())
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    /**
     * The abort event is sent before the activity closes.
     */
    override fun onBackPressed() {
        val json = JSONObject()
        json.put("category", "medicine")
        json.put("screenName", PaymentActivity::class.java.simpleName)
        CleverTapTracker.pushEventWithData("Pharmacy Order Payment Aborted", json)
        super.onBackPressed()
    }

    override fun onPaymentResult(result: JSONObject?) {
    }

    /**
     * Invoked from the bridge thread. Earlier screens of this order flow are finished before the
     * status screen opens, so going back does not return to them.
     */
    override fun onPaymentSuccess(digitisationId: Int) {
        val json = JSONObject()
        json.put("category", "medicine")
        json.put("screenName", PaymentActivity::class.java.simpleName)
        CleverTapTracker.pushEventWithData("Pharmacy Payment Completed", json)
        runOnUiThread {
            onPaymentSucceededUi()
        }

        // Any status screen already open is closed, so only the new one remains.
        if (PharmacyOrderStatusActivity.getInstance() != null) {
            PharmacyOrderStatusActivity.getInstance()?.finish()
        }
        if (MedicineDeliveryPartnerSelectionActivity.INSTANCE != null) {
            MedicineDeliveryPartnerSelectionActivity.INSTANCE?.finish()
        }
        if (ReviewMedicineActivity.currentActivity != null) {
            ReviewMedicineActivity.currentActivity?.finish()
        }
        // digitisationId comes from the page. cartId comes from this activity's intent.
        startActivity(PharmacyOrderStatusActivity.createIntent(this, digitisationId, cartId))
        finish()
    }

    override fun onPaymentFailure(result: JSONObject?) {
        val json = JSONObject()
        json.put("category", "medicine")
        json.put("screenName", PaymentActivity::class.java.simpleName)
        CleverTapTracker.pushEventWithData("Pharmacy Order Payment Failed", json)
        runOnUiThread {
            // The fallback is the analytics JSON, which has no "message". The title then keeps its
            // current text.
            onPaymentFailedUi(result ?: json)
        }
    }

    private fun onPaymentFailedUi(result: JSONObject) {
        binding.progressIndicator.visibility = View.GONE
        try {
            // A missing "message" throws JSONException. It is caught, and the title is left
            // unchanged.
            binding.titleView.text = result.getString("message")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        binding.webView.visibility = View.INVISIBLE
        binding.container.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.INVISIBLE
        binding.imageView.setImageResource(DrawableIds.paymentFailed)
    }

    private fun onPaymentSucceededUi() {
        binding.progressIndicator.visibility = View.GONE
        binding.webView.visibility = View.INVISIBLE
        binding.container.visibility = View.VISIBLE
        binding.imageView.setImageResource(DrawableIds.paymentSuccess)
    }

    companion object {
        private const val KEY_CART_ID = "cartId"
        private const val KEY_AMOUNT = "amount"
        private const val KEY_STORE_ID = "storeId"
        private const val KEY_DELIVERY_TYPE = "deliveryType"

        /**
         * createIntent writes these keys and onCreate reads them, so both sides stay in step.
         */
        val cartIdKey: String
            get() = KEY_CART_ID

        val deliveryTypeKey: String
            get() = KEY_DELIVERY_TYPE

        val storeIdKey: String
            get() = KEY_STORE_ID

        val amountKey: String
            get() = KEY_AMOUNT

        fun createIntent(
            context: Context, cartId: Int, deliveryType: String, storeId: Int, amount: Double
        ): Intent {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(cartIdKey, cartId)
            intent.putExtra(storeIdKey, storeId)
            intent.putExtra(deliveryTypeKey, deliveryType)
            intent.putExtra(amountKey, amount)
            return intent
        }
    }
}
