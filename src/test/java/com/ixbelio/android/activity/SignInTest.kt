package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.BackendServer
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.launch
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.signUp
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J1.2 sign in with a mobile number picked from the phone-number hint: the OTP texted to it is read from the SMS and verified, and the new number goes on to sign up;
 * a returning member's sign-in opens the main screen with all its tabs, and the next start from the launcher opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun theHintedNumberGetsAnOtpThatIsReadFromTheSms() {
        val backend = BackendServer.local()
        launch()
        val phoneScreen = open(tap(open(started()), "Get Started")!!)
        // Play services' hint picker: the user picks the phone's own number
        val hint = shadowOf(phoneScreen).nextStartedActivityForResult
        shadowOf(phoneScreen).receiveResult(hint.intent, Activity.RESULT_OK,
            Intent().putExtra("com.google.android.gms.credentials.Credential", Credential.Builder("+919220000021").build()))
        val otpScreen = open(started(NewEnterOtpActivity::class.java))
        awaitMain { backend.sms("9220000021").isNotEmpty() }
        // A mistyped OTP is refused with the reason, under the four boxes
        val wrong = "%04d".format((backend.sms("9220000021").last().take(4).toInt() + 1) % 10000)
        listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four).forEachIndexed { i, id -> otpScreen.findViewById<EditText>(id).setText(wrong.substring(i, i + 1)) }
        tap(otpScreen, "Verify")
        awaitTexts(otpScreen, "The OTP you entered is incorrect")
        // Play services hands the SMS it received to the app's SMS Retriever
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, backend.sms("9220000021").last()))
        assertEquals(LoginOptionsActivityNew::class.java.name, started().component!!.className)
        assertTrue(backend.user("9220000021").otpVerified)
        assertTrue(Visit.getInstance().userPrefs.authToken.isNotEmpty())
    }

    @Test
    fun aReturningMemberStaysSignedIn() {
        val backend = BackendServer.local()
        post("new-auth/register-details", """{"name":"Asha","dob":"1990-01-01","gender":"F"}""", signIn(backend, "9220000022")).close()
        fun tabs(main: Activity): List<String> {
            awaitMain { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null }
            return main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.run { (0 until size()).map { getItem(it).title.toString() } }
        }
        val all = listOf("Home", "Care", "Benefits", "Reward", "Account")
        assertEquals(all, tabs(signUp(backend, "9220000022")))
        launch()
        assertEquals(all, tabs(open(started(PatientMainActivity::class.java))))
    }
}
