package com.ixbelio.android.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.WebViewActivity

import org.json.JSONException
import org.json.JSONObject

@EpoxyModelClass
abstract class EAPWebViewCardChildEpoxyModel :
    EpoxyModelWithHolder<EAPWebViewCardChildEpoxyModel.DashboardWebViewCardEpoxyHolder>() {
    private val MAX_TOUCH_DURATION = 100L
    private var m_DownTime: Long = 0
    lateinit var context: Context
    lateinit var link: String
    lateinit var webView: WebView

    @EpoxyAttribute
    var redirectTo: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.eap_dashboard_webview_card_layout
    }

    override fun bind(holder: DashboardWebViewCardEpoxyHolder) {
        context = holder.webView!!.context
        webView = holder.webView!!
        val jwt: String = Visit.getInstance().userPrefs.authToken
        val headerMap: MutableMap<String?, String?> = HashMap()
        headerMap["Authorization"] = jwt
        val settings: WebSettings = holder.webView!!.settings
        holder.shimmerFrameLayout!!.visibility = View.VISIBLE
        holder.shimmerFrameLayout!!.startShimmer()
        webView.visibility = View.INVISIBLE
        holder.webViewParent!!.visibility = View.GONE
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        holder.webView!!.addJavascriptInterface(JavaScriptInterface(), "Android")

        holder.webView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                holder.webViewParent!!.visibility = View.VISIBLE
                holder.webView!!.visibility = View.VISIBLE
                holder.shimmerFrameLayout!!.stopShimmer()
                holder.shimmerFrameLayout!!.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                view.loadUrl("about:blank")
                holder.shimmerFrameLayout!!.stopShimmer()
                holder.shimmerFrameLayout!!.visibility = View.GONE
                holder.webViewParent!!.visibility = View.GONE
                holder.no_internet_layout!!.visibility = View.VISIBLE
            }

        }

        holder.webView!!.loadUrl(link, headerMap)

        if (redirectTo != null) {
            holder.webView!!.setOnTouchListener { _, motionEvent: MotionEvent ->
                when (motionEvent.action) {

                    MotionEvent.ACTION_UP -> {
                        if ((motionEvent.eventTime - m_DownTime) <= MAX_TOUCH_DURATION) {
                            // A short tap counts as a click on the card and opens the redirect link
                            val clickData = JSONObject()

                            try {
                                clickData.put("screenName", context.getString(R.string.dashboardScreen))
                                clickData.put("action", redirectTo)
                                clickData.put("category", context.getString(R.string.gaCategoryDashboardLink))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            Visit.getInstance()
                                .trackEvent(
                                    context.getString(R.string.gaActionDashboadOpenLink),clickData)
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("WEB_VIEW", redirectTo)
                            intent.putExtra("HIDE_SHARE", "true")
                            intent.putExtra("NAV_COLOR", R.color.primary)
                            context.startActivity(intent)
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        m_DownTime = motionEvent.eventTime
                    }
                }
                false
            }
        }
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun persistProgressOnAndroid(methodName: String) {
            (webView.context as Activity).runOnUiThread {
                webView.evaluateJavascript(methodName, null)
                val javascript = "setInterval(function() {" + methodName + "}, 1000);"
                webView.evaluateJavascript(javascript, null)
            }
        }
    }

    class DashboardWebViewCardEpoxyHolder : EpoxyHolder() {
        @BindView(R.id.dismiss)
        lateinit var dismiss: ImageView

        @BindView(R.id.shimmer_view_container)
        lateinit var shimmerFrameLayout: ShimmerFrameLayout

        @BindView(R.id.webview)
        lateinit var webView: WebView

        @BindView(R.id.webview_parent)
        lateinit var webViewParent: LinearLayout

        @BindView(R.id.no_internet_layout)
        lateinit var no_internet_layout: View

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
