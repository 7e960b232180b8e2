package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.example.labs_packages.mvp.DashboardActivity
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J2.2 a deep link (/o/<target>) opened on the start screen of a signed-in user goes on through the main screen to its target. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aDeepLinkOpensItsTargetThroughTheMainScreen() {
        mainScreen(BackendServer.local(), "9220000025")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/o/labs"), RuntimeEnvironment.getApplication(), StartActivity::class.java)
        Robolectric.buildActivity(StartActivity::class.java, link).setup()
        val main = started(PatientMainActivity::class.java)
        assertEquals("labs", main.getStringExtra("deepLink"))
        open(main)
        started(DashboardActivity::class.java)
    }
}
