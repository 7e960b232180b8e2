package com.ixbelio.android.activity

import android.content.Intent
import android.webkit.WebView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J5.3: the support page's "chat with us" opens the live chat for the signed-in user, whom the main screen registered. */
@RunWith(RobolectricTestRunner::class)
class LiveSupportChatTest {

    @Test
    fun theSupportPageOpensTheLiveChatForTheUser() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val prefs = Visit.getInstance().userPrefs
        prefs.setAuthToken(signIn(backend, "9000000053"))
        val userId = backend.user("9000000053").userId
        prefs.setPatientId(userId)
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        awaitMain { main = shadowOf(app).nextStartedActivity; main != null }
        syncUserInfo()
        Robolectric.buildActivity(PatientMainActivity::class.java, main).setup()
        awaitMain { ShadowLog.getLogsForTag("ZohoUtil").any { it.msg.startsWith("userId: $userId") } }

        // The Account tab's "Contact Support" row opens the help page; its script asks the app for the live chat.
        val intent = Intent(app, FullWebviewActivity::class.java).putExtra("WEB_VIEW", "${prefs.helpUrl}?token=${prefs.authToken.substring(3)}")
        val page = Robolectric.buildActivity(FullWebviewActivity::class.java, intent).setup().get()
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as FullWebviewActivity.JavascriptBridge
        bridge.initiateSupportChat()
        assertTrue(ShadowLog.getLogsForTag("ZohoLiveChat").any { it.msg == "chat window opened for visitor $userId" })
    }
}
