package app.feedback2

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.StartActivity
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19.4 account links on the Account tab: FAQ opens the FAQs page, Call Ambulance dials the hospital line, Sign Out ends the session. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun theAccountLinksOpenAndSignOutEndsTheSession() {
        val main = mainScreen(BackendServer.local(), "9220000194", "Meera")
        main.tab("Account")
        val faq = tap(main, "FAQ")!!
        assertEquals(WebViewActivity::class.java.name to "https://wellness-app.example/faqs.html", faq.component!!.className to faq.getStringExtra("WEB_VIEW"))

        tap(main, "Call Ambulance")
        val dial = tap(main, "Call now")!!
        assertEquals(Intent.ACTION_DIAL to "tel:1800-555-0199", dial.action to dial.dataString)

        val token = Visit.getInstance().userPrefs.authToken
        assertEquals(StartActivity::class.java.name, (tap(main, "Sign Out") ?: started(StartActivity::class.java)).component!!.className)
        awaitMain { main.isFinishing }
        assertTrue(Visit.getInstance().userPrefs.authToken.isNullOrEmpty())
        assertEquals(401, get("new-auth/login-info", token).code)
    }
}
