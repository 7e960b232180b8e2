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
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import app.databinding2.WebViewBinding as ActivityVaccinationPaymentBinding
import im.delight.android.webview.AdvancedWebView
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentResultListener

class VaccinationPaymentActivity : AppCompatActivity(), AdvancedWebView.Listener, PaymentResultListener {
    lateinit var binding: ActivityVaccinationPaymentBinding
    companion object {

        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, VaccinationPaymentActivity::class.java)
            intent.putExtra("payment_url", url)
            return intent
        }

        private fun navigateToOrderStatus(json: JSONObject?, activity: VaccinationPaymentActivity) {
            Log.d("mytag", "jsonObject:$json")
            VaccinationCheckoutActivity.getInstance()?.finish()
            VaccinationSlotSelectionActivity.getInstance()?.finish()
            VaccinationCenterProfileActivity.getInstance()?.finish()
            SearchVaccinationCentersActivity.getInstance()?.finish()
            ChooseVaccinationCategoryActivity.instance?.finish()
            VaccinationOrderStatusActivity.activity?.finish()

            val intent =
                VaccinationOrderStatusActivity.createIntent(activity, json!!.getInt("requestId"))
            activity.startActivity(intent)
            activity.finish()

        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    fun N(progress: Int) {}

    override fun onExternalPageRequest(url: String?) {}

    override fun onPageFinished(url: String?) {}

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {}

    override fun onTransactionFailure(jsonObject: JSONObject?) {}

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}

    override fun onTransactionSuccess(jsonObject: JSONObject?) {
        runOnUiThread {
            navigateToOrderStatus(jsonObject, this@VaccinationPaymentActivity)
        }
    }

    override fun onBackPressed() {
        // The web view handles back itself while it has history
        if (!binding.webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaccination_payment)
        val url = intent.getStringExtra("payment_url")!!
        Log.d("mytag", "url:$url")

        binding.webView.setListener(this, this)
        binding.webView.setGeolocationEnabled(false)
        binding.webView.setMixedContentAllowed(true)
        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)

        val jsBridge = JsBridge(this)
        jsBridge.setListener(this)
        binding.webView.addJavascriptInterface(jsBridge, "Android")

        val token = Visit.getInstance().userPrefs.authToken
        binding.webView.addHttpHeader("Authorization", token)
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

    class JsBridge(private val mContext: Context) {

        private var listener: PaymentResultListener? = null

        fun setListener(listener: PaymentResultListener?) {
            this.listener = listener
        }

        @JavascriptInterface
        fun transactionSuccess(response: String) {
            Log.d("mytag", "transactionSuccess: response:$response")
            try {
                listener!!.onTransactionSuccess(parseJson(response))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun transactionFailure(response: String) {
            Log.d("mytag", "transactionFailure: response:$response")
            try {
                listener!!.onTransactionFailure(parseJson(response))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @Throws(JSONException::class)
        private fun parseJson(response: String): JSONObject {
            val jsonObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                JSONObject(Html.fromHtml(response, 0).toString())
            } else {
                JSONObject(Html.fromHtml(response).toString())
            }
            return jsonObject
        }
    }
}
