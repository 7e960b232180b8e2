package com.ixbelio.android.activity

import android.os.Bundle

/**
 * The name most callers open the app's web page screen under (extras "WEB_VIEW", "HIDE_SHARE",
 * "NAV_COLOR", ...): the screen itself is [FullWebviewActivity]. Their "full" is its "fullScreen" (leaving the
 * page opens the main screen afresh).
 */
class WebViewActivity : FullWebviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreen = fullScreen || intent.getBooleanExtra("full", false)
    }
}
