package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1.6 opting in to WhatsApp updates from the Home tab's card, with another number: the code sent there over WhatsApp confirms it. */
@RunWith(RobolectricTestRunner::class)
class WhatsAppOptInTest {

    @Test
    fun anotherNumberIsOptedInWithTheWhatsAppCode() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9220000061")
        val consent = open(tap(main, "Get updates on WhatsApp")!!) as WhatsAppConsentActivity
        consent.binding.inputEditText.setText("9123456781")
        val otp = open(tap(consent, "Continue") ?: started(EnterWhatsappOtpActivity::class.java)) as EnterWhatsappOtpActivity
        val code = backend.whatsAppMessages("9123456781").last().take(4)
        listOf(otp.digit1, otp.digit2, otp.digit3, otp.digit4).forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
        tap(otp, "Verify")
        awaitMain { backend.whatsAppNumber("9220000061") != null }
        assertEquals("9123456781", backend.whatsAppNumber("9220000061"))
    }
}
