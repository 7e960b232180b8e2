package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opting in to WhatsApp updates with another number: the code sent there over WhatsApp confirms it. */
@RunWith(RobolectricTestRunner::class)
class WhatsAppOptInTest {

    @Test
    fun anotherNumberIsOptedInWithTheWhatsAppCode() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9000000033"))
        val consent = Robolectric.buildActivity(WhatsAppConsentActivity::class.java).setup().get()
        consent.binding.inputEditText.setText("9123456789")
        consent.binding.subtitleText.performClick()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }

        val otp = Robolectric.buildActivity(EnterWhatsappOtpActivity::class.java, next).setup().get()
        val code = backend.whatsAppMessages("9123456789").last().take(4)
        listOf(otp.digit1, otp.digit2, otp.digit3, otp.digit4).forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
        otp.button.performClick()
        awaitMain { backend.whatsAppNumber("9000000033") != null }
        assertEquals("9123456789", backend.whatsAppNumber("9000000033"))
    }
}
