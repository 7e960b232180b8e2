package app.common.util

import android.content.Context
import android.content.Intent
import app.prefs.SessionManagerImpl
import app.prefs.SharedPrefs
import com.melsania.helper.activity.FullWebviewActivity

fun Context.openWithToken(context: Context) {
    val prefs: SharedPrefs = SessionManagerImpl.getInstance(this) as SessionManagerImpl
    prefs.authToken
    val baseUrl = prefs.helpUrl

    // The token must be non-null and at least three characters long; its first three characters
    // are dropped before it goes into the query.
    val builtUrl = "${baseUrl}?token=${prefs.authToken!!.substring(3)}"

    startActivity(Intent(context, FullWebviewActivity::class.java).apply {
        putExtra("WEB_VIEW", builtUrl)
        putExtra("HIDE_SHARE", "true")
        putExtra("NAV_COLOR", "#8852CC")
    })
}
