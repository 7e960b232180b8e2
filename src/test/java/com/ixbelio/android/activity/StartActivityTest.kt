package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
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

/** The launcher's routing: no session goes to the welcome (sign-in) screen, a signed-in one to the main screen, with a deep link's target. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun theLauncherRoutesBySession() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var next: Intent? = null
        fun route(intent: Intent = launcher): String? {
            Robolectric.buildActivity(StartActivity::class.java, intent).setup()
            next = null
            awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
            return next?.component?.className
        }
        assertEquals(GettingStartedActivity::class.java.name, route())

        val prefs = Visit.getInstance().userPrefs
        prefs.setAuthToken(signIn(backend, "9000000011"))
        prefs.setPatientId(backend.user("9000000011").userId)
        assertEquals(PatientMainActivity::class.java.name, route())

        // A deep link (/o/<target>/<id>) is handed on to the main screen, which opens the target. Kept in this test:
        // after a test that signed in and opened the main screen, the next test's sign-in stalls in this process
        assertEquals(PatientMainActivity::class.java.name, route(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/o/offline-consults/12"))))
        Robolectric.buildActivity(PatientMainActivity::class.java, next).setup()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AppointmentStatusActivityNew::class.java.name }
        assertEquals(12, opened.getIntExtra("requestId", 0))
    }
}
