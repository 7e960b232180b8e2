package com.ixbelio.android.activity

import android.webkit.WebView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J5.3: the Account tab's "Contact Support" opens the backend's help page for the user, whose "Chat with us" opens the live chat for the user the main screen registered. */
@RunWith(RobolectricTestRunner::class)
class LiveSupportChatTest {

    @Test
    fun theSupportPageOpensTheLiveChatForTheUser() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002409")
        val userId = backend.user("9000002409").userId
        awaitMain { ShadowLog.getLogsForTag("ZohoUtil").any { it.msg.startsWith("userId: $userId") } }
        main.tab("Account")
        val page = open(tap(main, "Contact Support")!!) as FullWebviewActivity
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        assertEquals("${backend.baseUrl()}/help", web.lastLoadedUrl.substringBefore("?token="))
        // The page's "Chat with us" button calls the page bridge it names (a WebView here runs no script: the tap runs its call)
        val html = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(web.lastLoadedUrl).build()).execute().use { it.body!!.string() }
        val (bridge, call) = Regex("""<button onclick="(\w+)\.(\w+)\(\)">Chat with us</button>""").find(html)!!.destructured
        val method = web.getJavascriptInterface(bridge).javaClass.getMethod(call)
        assertTrue(method.isAnnotationPresent(android.webkit.JavascriptInterface::class.java))
        method.invoke(web.getJavascriptInterface(bridge))
        assertTrue(ShadowLog.getLogsForTag("ZohoLiveChat").any { it.msg == "chat window opened for visitor $userId" })
    }
}
