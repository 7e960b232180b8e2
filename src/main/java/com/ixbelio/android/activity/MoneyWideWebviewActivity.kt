package com.ixbelio.android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import analytics2.ActivityHelper
import app.ui.listeners.JsonResponseCallback
import app.ui3.ApiServiceProvider
import com.example.labs_packages.mvp.ChooseLabPartnerActivity
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.insurePolicyLoan.RejectedLoanOffersActivity
import com.ixbelio.android.presenter.ApplicationCompletionPresenter
import com.zoho.livechat.android.ZohoLiveChat

import im.delight.android.webview.AdvancedWebView

import org.json.JSONException
import org.json.JSONObject

import kotlin.system.exitProcess

class MoneyWideWebviewActivity : AppCompatActivity(), JsonResponseCallback,
    AdvancedWebView.Listener, ApplicationCompletionPresenter.StatusListener {

    companion object {
        private val TAG: String = MoneyWideWebviewActivity::class.java.simpleName

        fun createIntent(context: Context, url: String): Intent {
            return Intent(
                context,
                MoneyWideWebviewActivity::class.java
            ).apply {
                putExtra("mainUrl", url)
            }
        }
    }

    private var mainUrl: String? = null


    @BindView(R.id.progressbar)
    lateinit var progressbar: ProgressBar

    override fun onRequestStarted() {

    }

    override fun onRequestFinished() {

    }

    @BindView(R.id.webView)
    lateinit var webView: AdvancedWebView

    private lateinit var presenter: ApplicationCompletionPresenter


    fun restartApp() {
        val packageManager: PackageManager = this.getPackageManager()
        val intent: Intent = packageManager.getLaunchIntentForPackage(this.getPackageName())!!
        val componentName: ComponentName? = intent.getComponent()
        val mainIntent: Intent = Intent.makeRestartActivityTask(componentName)
        this.startActivity(mainIntent)
        exitProcess(0)
    }


    override fun onRequestRetry() {
        ZohoLiveChat.c.i()
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    @Override
    override fun onExternalPageRequest(url: String) {
        try {
            val uri: Uri = Uri.parse(url)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onPageFinished(url: String) {
        Log.d(TAG, "onPageFinished: " + webView.getTitle())
    }

    override fun onRequestCancelled() {

    }

    override fun onDataReceived(data: String) {
        if (data == "rejected") {
            startActivity(Intent(this, RejectedLoanOffersActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onJsonLoaded(jsonObject: JSONObject) {
        Log.d("mytag", "jsonObject: $jsonObject")
        presenter.markCompleted(jsonObject.getInt("mwApplicationId"))

    }

    override fun close() {
        finish()
    }

    override fun onCodeReceived(code: Int) {

    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
        try {
            val uri: Uri = Uri.parse(url)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPageError(
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
    }

    override fun onEmptyResponse() {

    }

    override fun onJsonPosted(jsonObject: JSONObject) {

    }

    override fun onMessageWithCode(testType: String, code: Int) {
        startActivity(ChooseLabPartnerActivity.createIntent(this, code, testType, false, null))
    }

    override fun onResponseParsed() {

    }

    override fun onJsonUpdated(jsonObject: JSONObject) {

    }

    override fun onDialogDismissed() {
        restartApp()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webView.onActivityResult(requestCode, resultCode, data)
    }

    @Override
    override fun onBackPressed() {
        if (!webView.onBackPressed())
            return
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moneywide_screen_webview)
        ButterKnife.bind(this)

        ActivityHelper.onActivityCreated(this)
        progressbar.visibility = View.VISIBLE
        mainUrl = intent.getStringExtra("mainUrl")

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        webView.setListener(this, this)

        // Enabling WebView settings
        webView.getSettings().setLoadsImagesAutomatically(true)
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setPluginState(WebSettings.PluginState.ON)
        webView.getSettings().setGeolocationEnabled(true)
        val webBridge = WebBridge(this)
        webBridge.setListener(this)
        webView.addJavascriptInterface(webBridge, "Android")
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            startActivity(intent)
        }
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                for (item in request!!.resources) Log.d(
                    TAG,
                    "request!!.resources: $item"
                )
                // a request can only be granted once
                request.grant(request.resources)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                Log.d(TAG, "onGeolocationPermissionsShowPrompt called.")
                val permission = ContextCompat.checkSelfPermission(
                    this@MoneyWideWebviewActivity, Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "onGeolocationPermissionsShowPrompt callback invoked")
                    callback?.invoke(origin, true, true)
                }
            }

            @Override
            override fun onProgressChanged(view: WebView, newProgress: Int) {

                if (newProgress == 100) {
                    progressbar.visibility = View.GONE
                }
            }

            @Override
            override fun onReceivedTitle(view: WebView, titleReceived: String) {
            }
        })


        // Authorization header for the logged-in user
        val authToken:String = Visit.getInstance().userPrefs.authToken
        val extraHeaders = HashMap<String, String>()
        extraHeaders["Authorization"] = authToken
        Log.d("mytag", "mainUrl: $mainUrl")

        webView.loadUrl(mainUrl!!, extraHeaders)
        /**
         * Init mvp
         */
        presenter = ApplicationCompletionPresenter(
            ApiServiceProvider.createApiService(this),
            this
        )

    }


    @Override
    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

    class WebBridge constructor(private val mContext: Context) {
        private var listener: JsonResponseCallback? = null

        /**
         * Receives the JSON payload from the web page and forwards it to the listener
         *
         * @param jsonObject
         */
        @JavascriptInterface
        fun closeMwWebView(jsonObject: String) {
            Log.d(TAG, "jsonObject: $jsonObject")
            try {
                listener!!.onJsonLoaded(parseJson(jsonObject))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun reloadApp() {
            listener!!.onDialogDismissed()
        }

        private fun parseJson(data: String): JSONObject {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                JSONObject(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY).toString())
            } else {
                JSONObject(Html.fromHtml(data).toString())
            }
        }

        fun setListener(listener: JsonResponseCallback) {
            this.listener = listener
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView.canGoBack()) webView.goBack() else finish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}
