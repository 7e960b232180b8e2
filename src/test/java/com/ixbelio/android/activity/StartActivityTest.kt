package com.ixbelio.android.activity

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.dialogs2.ForceUpdateDialog
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.launch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** J1.1 open the app and be routed: by session and profile, and held at a forced update. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun theLauncherRoutesBySessionAndProfile() {
        val backend = BackendServer.local()
        launch()
        assertEquals(GettingStartedActivity::class.java.name, started().component!!.className)

        // Signed in, but the profile step was left before name, date of birth and gender were given
        val prefs = Visit.getInstance().userPrefs
        prefs.setAuthToken(signIn(backend, "9220000011"))
        prefs.setPatientId(backend.user("9220000011").userId)
        launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<Intent>()
        awaitMain { app.nextStartedActivity?.let(opened::add); opened.lastOrNull()?.component?.className == OneLastStepActivityNew::class.java.name }
        assertEquals(setOf("name", "dob", "gender"), opened.last().getStringArrayListExtra("incompleteFields")!!.toSet())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        opened += generateSequence { app.nextStartedActivity }
        assertTrue(opened.none { it.component?.className == PatientMainActivity::class.java.name }) // the profile step alone, no main screen under it

        mainScreen(backend, "9220000012")
    }

    @Test
    fun aForcedUpdateSetOnRemoteConfigHoldsTheStart() {
        val values = Files.createTempFile("remote-config", ".json")
        Files.writeString(values, """{"latest_app_version_code": 2, "immediateUpdateRequired": true, "sponsor_ids": {"sponsorIds": [42]},
            "update_title": "Update needed", "force_update_reason": "Security fix"}""")
        System.setProperty("remote.config", values.toString())
        try {
            val backend = BackendServer.local() // the user's employer (42) is the one Remote Config names
            post("offers/apply", """{"magicCode":"ACME2024"}""", signIn(backend, "9220000013")).close()
            mainScreen(backend, "9220000013") // the start fetches what Remote Config holds
            val start = launch()
            fun dialog() = start.supportFragmentManager.findFragmentByTag("ForceUpdateDialog") as DialogFragment?
            awaitMain { dialog()?.dialog?.isShowing == true }
            assertEquals(ForceUpdateDialog::class.java, dialog()!!.javaClass)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val app = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == PatientMainActivity::class.java.name })
            val store = tap(start, "Update")!!
            assertEquals(Intent.ACTION_VIEW to "market://details?id=com.ixbelio.android", store.action to store.dataString)
        } finally {
            System.clearProperty("remote.config")
        }
    }
}
