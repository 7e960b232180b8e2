package com.ixbelio.android.presenter

import android.os.Looper
import api.endpoints.ApiUrls
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import views.PhoneNumberView

/** Sign-in, first step: the phone screen's presenter asks the backend to text an OTP. */
@RunWith(RobolectricTestRunner::class)
class OtpPresenterTest {

    private class Screen : PhoneNumberView {
        val events = mutableListOf<String>()
        override fun showLoader() { events += "loader" }
        override fun hideLoader() { events += "hidden" }
        override fun showMessage(msg: String) { events += msg }
        override fun navigateToOtp() { events += "otp screen" }
    }

    @Test
    fun anOtpIsTextedForATenDigitNumberAndALongerOneIsRefused() {
        val backend = BackendServer.local()
        val api = app.otp.OtpPresenter.createApiService("${ApiUrls.apiRoot}/", RuntimeEnvironment.getApplication(), "", true)
        val screen = Screen()
        val presenter = OtpPresenter(api)
        presenter.setValue(screen)

        presenter.requestOtp("98765432101", 91, null, "ANDROID")
        assertEquals(listOf("Please enter valid phone no"), screen.events)

        presenter.requestOtp("9876543210", 91, null, "ANDROID")
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("otp screen" in screen.events) return@repeat
            Thread.sleep(10)
        }
        assertEquals(listOf("Please enter valid phone no", "loader", "hidden", "OTP Sent", "otp screen"), screen.events)
        assertTrue(backend.sms("9876543210").single().matches(Regex("\\d{4} is your OTP to sign in.")))
    }
}
