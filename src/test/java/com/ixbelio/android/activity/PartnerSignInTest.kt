package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import android.widget.EditText
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1.7 Entering from the partner app: its token is sent on, and a known employee goes on to phone sign-in with their id and gets the OTP. */
@RunWith(RobolectricTestRunner::class)
class PartnerSignInTest {

    @Test
    fun aPartnerEmployeeIsAskedForTheirNumber() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val fromPartner = Intent(app, StartActivity::class.java).putExtra("oneaxistoken", "pt-7f3a91").putExtra("clientId", "partner-app")
        Robolectric.buildActivity(StartActivity::class.java, fromPartner).setup()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(NewEnterPhoneNoActivity::class.java.name, next!!.component!!.className)
        assertEquals("E1001", next!!.getStringExtra("employeeId"))
        assertEquals("partner-app E1001", backend.partnerSignIns().last())
        // The employee types their number on the phone screen and asks for the OTP
        val phoneScreen = open(next!!)
        phoneScreen.findViewById<EditText>(R.id.phoneNumberEditText).setText("9220000071")
        tap(phoneScreen, "Get OTP")
        awaitMain { backend.sms("9220000071").isNotEmpty() }
    }
}
