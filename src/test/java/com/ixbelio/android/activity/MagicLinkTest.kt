package com.ixbelio.android.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.launch
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1.3 an employer's magic link, opened as an app link (either form) or handed on by the Play Store as the install referrer, activates its benefits when the phone signs in; an unknown one does not hold the sign-in up; the sign-in link mailed to a user signs them in, and the next start keeps them signed in. */
@RunWith(RobolectricTestRunner::class)
class MagicLinkTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the welcome screen with [intent], signs [phone] in on the phone screen it leads to, and returns the employer linked to it, if any. */
    private fun signInAfter(intent: Intent, phone: String): Int? {
        val backend = BackendServer.local()
        Robolectric.buildActivity(GettingStartedActivity::class.java, intent).setup()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next?.component?.className == NewEnterPhoneNoActivity::class.java.name }
        val screen = Robolectric.buildActivity(NewEnterPhoneNoActivity::class.java, next).setup().get()
        screen.findViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
        screen.findViewById<View>(R.id.confirm_button).performClick()
        awaitMain { backend.sms(phone).isNotEmpty() }
        post("new-auth/otp", """{"phone":"$phone","otp":"${backend.sms(phone).last().take(4)}"}""").close()
        return backend.sponsor(phone)?.get("sponsorId")?.asInt
    }

    @Test
    fun aMagicLinkActivatesTheEmployersBenefitsAtSignIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://carewell-link.example/m/ACME2024"))
        assertEquals(GettingStartedActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertEquals(42, signInAfter(link, "9000000034"))
        val mailed = Intent(Intent.ACTION_VIEW, Uri.parse("https://carewell.example/uydfsjhsdfbkiudf67sdf8jsdfbj847r.html?userMagicCode=ACME2024"))
        assertEquals(GettingStartedActivity::class.java.name, app.packageManager.resolveActivity(mailed, 0)!!.activityInfo.name)
    }

    @Test
    fun theSignInLinkMailedToAUserSignsThemIn() {
        val backend = BackendServer.local()
        post("new-auth/register-details", """{"name":"Asha","dob":"1990-01-01","gender":"F"}""", signIn(backend, "9000000036")).close()
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://carewell.example/uydfsjhsdfbkiudf67sdf8jsdfbj847r.html?userMagicCode=${backend.magicCode("9000000036")}")))
        started(PatientMainActivity::class.java)
        assertEquals(backend.user("9000000036").userId, JsonParser.parseString(get("new-auth/login-info", Visit.getInstance().userPrefs.authToken).body!!.string())
            .asJsonObject["userInfo"].asJsonObject["userId"].asString)
        launch() // the next start finds the session
        started(PatientMainActivity::class.java)
    }

    @Test
    fun anUnknownLinkGoesOnToSignInWithNoEmployer() {
        assertEquals(null, signInAfter(Intent(Intent.ACTION_VIEW, Uri.parse("https://carewell-link.example/m/NOSUCH1")), "9220000031"))
    }

    @Test
    fun anInstallReferrerActivatesTheEmployersBenefitsAtSignIn() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).run {
            installPackage(PackageInfo().apply { packageName = store.packageName; @Suppress("DEPRECATION") versionCode = 80837300 })
            addServiceIfNotPresent(store)
            addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        }
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=hr&uml_umc=ACME2024") }
        })
        assertEquals(42, signInAfter(Intent(app, GettingStartedActivity::class.java), "9000000035"))
    }
}
