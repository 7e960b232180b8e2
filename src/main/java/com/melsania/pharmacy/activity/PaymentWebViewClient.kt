package com.melsania.pharmacy.activity

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * onPageFinished is overridden with an empty body, so a finished page load triggers nothing here.
 */
class PaymentWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
    }
}
