package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.signUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1.2 sign in with a mobile number: the OTP texted to it is read from the SMS and verified, and the new number goes on to sign up. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun theOtpTextedIsReadFromTheSmsAndVerified() {
        val backend = BackendServer.local()
        assertEquals(LoginOptionsActivityNew::class.java, signUp(backend, "9220000021").javaClass)
        assertTrue(backend.user("9220000021").otpVerified)
        assertTrue(Visit.getInstance().userPrefs.authToken.isNotEmpty())
    }
}
