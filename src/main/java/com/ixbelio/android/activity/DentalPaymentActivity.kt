package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.WebPageBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import payment.PaymentResultListener
import im.delight.android.webview.AdvancedWebView
import org.json.JSONException
import org.json.JSONObject

class DentalPaymentActivity : AppCompatActivity(), AdvancedWebView.Listener, PaymentResultListener {

    lateinit var binding: WebPageBinding


    companion object {

        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, DentalPaymentActivity::class.java)
            intent.putExtra("payment_url", url)
            return intent
        }
    }


    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String?) {
    }

    fun onProgressChanged(progress: Int) {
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

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!binding.webView.onBackPressed())
            return

        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dental_payment)

        val url = intent.getStringExtra("payment_url")!!


        Log.d("mytag", "url:${url}")

        binding.webView.setListener(this, this)
        binding.webView.setGeolocationEnabled(false)
        binding.webView.setMixedContentAllowed(true)

        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)

        val paymentJsBridge = PaymentJsBridge(this)
        paymentJsBridge.setListener(this)
        binding.webView.addJavascriptInterface(paymentJsBridge, "Android")

        binding.webView.addHttpHeader("Authorization", Visit.getInstance().sessionManager.authToken)

        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        binding.webView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    class PaymentJsBridge(mContext: Context) {

        private var context: Context = mContext
        private var listener: PaymentResultListener? = null

        @Throws(JSONException::class)
        private fun parseJson(response: String): JSONObject {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return JSONObject(
                    Html.fromHtml(
                        response,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            } else {
                return JSONObject(Html.fromHtml(response).toString())
            }
        }

        fun setListener(listener: PaymentResultListener?) {
            this.listener = listener
        }

        @JavascriptInterface
        fun transactionSuccess(response: String) {
            Log.d("mytag", "transactionSuccess: response:${response}")
            try {
                listener!!.onPaymentSuccess(parseJson(response))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }


        @JavascriptInterface
        fun transactionFailure(response: String) {
            Log.d("mytag", "transactionFailure: response:${response}")
            try {
                listener!!.onPaymentFailure(parseJson(response))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onPaymentSuccess(jsonObject: JSONObject?) {
        runOnUiThread {
            Log.d("mytag", "jsonObject:${jsonObject}")

            // Close the open booking flow screens before showing the appointment status
            DentalCheckoutActivity.getInstance()?.finish()
            DentalSlotSelectionActivity.activity?.finish()
            DentalCenterProfileActivity.getActivity()?.finish()
            DentalCenterSearchActivity.getInstance()?.finish()


            val requestId = jsonObject!!.getInt("requestId")

            startActivity(
                DentalAppointmentStatusActivity.createIntent(
                    this,
                    requestId,
                    firstTime = true
                )
            )
            finish()
        }
    }

    override fun onPaymentFailure(jsonObject: JSONObject?) {
    }
}
