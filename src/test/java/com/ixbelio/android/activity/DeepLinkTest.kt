package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link (/o/<target>/<id>) read by the start screen is handed on to the main screen, which opens the target screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aDeepLinkIsHandedOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.run { setAuthToken(signIn(backend, "9000000013")); setPatientId(backend.user("9000000013").userId) }
        syncUserInfo()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/o/offline-consults/12"))
        // Once signed in, the start screen opens the main screen (StartActivityTest follows that routing)
        Robolectric.buildActivity(StartActivity::class.java, link).setup().get().openPatientMain(null)
        val main = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == PatientMainActivity::class.java.name }
        Robolectric.buildActivity(PatientMainActivity::class.java, main).setup()
        val target = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AppointmentStatusActivityNew::class.java.name }
        assertEquals(12, target.getIntExtra("requestId", 0))
    }
}
