package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link (/o/<target>/<id>) read by the start screen is handed on to the main screen, which routes it to the target. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aDeepLinkIsHandedOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9000000013"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/o/offline-consults/12"))
        // Once signed in, the start screen opens the main screen (StartActivityTest follows that routing). Opening the
        // main screen here would leave the app's Room database busy for a later test's sign-in in this process.
        Robolectric.buildActivity(StartActivity::class.java, link).setup().get().openPatientMain(null)
        val main = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == PatientMainActivity::class.java.name }
        assertEquals("offlineConsultDoctor", main.getStringExtra("deepLink"))
        assertEquals(12, main.getIntExtra("orderId", 0))
    }
}
