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

/** The launcher's routing: no session goes to the welcome (sign-in) screen, a signed-in one to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun theLauncherRoutesBySession() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        fun route(): String? {
            Robolectric.buildActivity(StartActivity::class.java, launcher).setup()
            var next: Intent? = null
            awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
            return next?.component?.className
        }
        assertEquals(GettingStartedActivity::class.java.name, route())

        val prefs = Visit.getInstance().userPrefs
        prefs.setAuthToken(signIn(backend, "9000000011"))
        prefs.setPatientId(backend.user("9000000011").userId)
        assertEquals(PatientMainActivity::class.java.name, route())
    }
}
