package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.example.labs_packages.mvp.DashboardActivity
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.started
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2.2 a deep link (/o/<target>) followed by a signed-in user opens the app's start screen (the manifest's link filter), which goes on through the main screen to its target. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aDeepLinkOpensItsTargetThroughTheMainScreen() {
        mainScreen(BackendServer.local(), "9220000025")
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://wellness-app.example/o/labs"))) // resolved as the system does
        open(started(PatientMainActivity::class.java))
        started(DashboardActivity::class.java)

        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://wellness-app.example/o/hra")))
        open(started(PatientMainActivity::class.java)) // the assessment of the Home tab's card opens
        assertTrue(started(WebViewActivity::class.java).getStringExtra("WEB_VIEW")!!.contains("Health risk assessment"))
    }
}
