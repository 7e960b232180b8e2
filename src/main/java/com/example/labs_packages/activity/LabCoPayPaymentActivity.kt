package com.example.labs_packages.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding3.WebViewBinding
import com.example.labs_packages.mvp.CartDetailsActivity
import com.example.labs_packages.mvp.ChooseLabPartnerActivity
import com.example.labs_packages.mvp.OrderReviewActivity
import com.example.labs_packages.network.ApiServiceFactory
import im.delight.android.webview.AdvancedWebView
import org.json.JSONException
import org.json.JSONObject
import payment.DrawableIds
import payment.PaymentResultListener
import app.prefs.SessionManagerImpl
import res.LayoutIds

class LabCoPayPaymentActivity : AppCompatActivity(), AdvancedWebView.Listener, PaymentResultListener {

    lateinit var binding:WebViewBinding

    private var paymentUrl = ""
    private var orderId = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.webPayment)
        orderId = intent.getIntExtra("orderId",0)
        binding.toolbarRow.visibility = View.GONE
        binding.webView.setListener(this,this)
        binding.webView.setGeolocationEnabled(false)
        binding.webView.setMixedContentAllowed(true)
        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)
        binding.webView.webViewClient = CoPayWebViewClient()
        binding.webView.addJavascriptInterface(CoPayPaymentBridge(this).apply {
            setListener(this@LabCoPayPaymentActivity)
        }, "Android")
        binding.webView.webChromeClient = object :WebChromeClient(){
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }

        val appPrefs = SessionManagerImpl.getInstance(this)
        val authToken = appPrefs.authToken
        binding.webView.addHttpHeader("Authorization", authToken)

        paymentUrl = ApiServiceFactory.getCopayTransactUrl(orderId,this)
        Log.d("LAB PAYMENT",paymentUrl)
        binding.webView.loadUrl(paymentUrl)
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(url: String?) {

    }

    override fun onExternalPageRequest(url: String?) {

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

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onPaymentFailed(jsonObject: JSONObject?) {
        runOnUiThread {
            showPaymentFailure(this,jsonObject)
        }
    }

    override fun onPaymentSucceeded(jsonObject: JSONObject?) {
        runOnUiThread {
            showPaymentSuccess(this)
        }
    }

    override fun onOrderPlaced(orderId: Int) {
        startActivity(OrderStatusActivityNew.createIntent(this,0,
                orderId,0))
        if (OrderStatusActivityNew.getInstance() != null) {
            OrderStatusActivityNew.getInstance()!!.finish()
        }
        if (OrderReviewActivity.getInstance() != null) {
            OrderReviewActivity.getInstance()!!.finish()
        }
        if (ChooseLabPartnerActivity.getInstance() != null) {
            ChooseLabPartnerActivity.getInstance()!!.finish()
        }
        if(CartDetailsActivity.getInstance()!=null){
            CartDetailsActivity.getInstance()!!.finish()
        }
        finish()
    }

    class CoPayWebViewClient : WebViewClient(){
        override fun onPageFinished(view: WebView, url: String) {

        }
    }

    class CoPayPaymentBridge(private var mContext: Context) {
        private var listener: PaymentResultListener? = null

        fun setListener(listener: PaymentResultListener?) {
            this.listener = listener
        }

        @JavascriptInterface
        fun transactionFailure(message: String?, reason: String?) {
            try{
                val jsonObject = JSONObject()
                jsonObject.put("message",message)
                listener!!.onPaymentFailed(jsonObject)
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun transactionSuccess(status: String?, transactionId: String) {
            Log.d("TAG", transactionId)
            listener!!.onOrderPlaced(transactionId.toInt())

        }
    }

    private fun showPaymentSuccess(activity: LabCoPayPaymentActivity){
        activity.binding.webView.visibility = View.INVISIBLE
        activity.binding.toolbarRow.visibility = View.VISIBLE
        activity.binding.closeIcon.setImageResource(DrawableIds.paymentSuccess)
    }

    private fun showPaymentFailure(activity: LabCoPayPaymentActivity, jsonObject: JSONObject?){
        try {
            activity.binding.titleText.text = jsonObject!!.getString("message")
        }
        catch (e:JSONException){
            e.printStackTrace()
        }
        activity.binding.webView.visibility = View.INVISIBLE
        activity.binding.toolbarRow.visibility = View.VISIBLE
        activity.binding.progressBar.visibility = View.INVISIBLE
        activity.binding.closeIcon.setImageResource(DrawableIds.paymentFailed)
    }
}
