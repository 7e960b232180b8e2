package com.ixbelio.android.activity

/**
 * The name most callers open the app's web page screen under (extras "WEB_VIEW", "HIDE_SHARE",
 * "NAV_COLOR", ...): the screen itself is [FullWebviewActivity].
 */
class WebViewActivity : FullWebviewActivity()
