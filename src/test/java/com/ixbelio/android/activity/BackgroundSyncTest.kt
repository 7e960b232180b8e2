package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** J2.4 background daily sync: once Google Fit is connected from the Home tab, the phone's steps go to the backend, and each start syncs again from the last sync the backend tells. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

    /** The phone's step counter reads [steps], once the app listens to it. */
    private fun count(steps: Float) {
        awaitMain { sensors.listeners.isNotEmpty() }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(steps)).setTimestamp(1).build())
    }

    /** Google Play services' sign-in signs the user in with the scopes asked for, keeps the account and returns it. */
    private fun signInWithGoogle(main: Activity, request: Intent) {
        val account = GoogleSignInAccount.fromAccountAndScopes(android.accounts.Account("asha@mail.example", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
        forgetCachedAccount()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    /** Play services' in-memory copy of the stored account (a process-wide singleton) is read again from storage. */
    private fun forgetCachedAccount() = Class.forName("com.google.android.gms.auth.api.signin.internal.zbn").getDeclaredField("zbd").run { isAccessible = true; set(null, null) }

    @Test
    fun stepsAreSyncedOnceGoogleFitIsConnectedAndAgainAtTheNextStart() {
        val backend = BackendServer.local()
        sensors.addSensor(counter)
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        try {
            val main = mainScreen(backend, "9220000024")
            signInWithGoogle(main, tap(main, "Connect Google Fit")!!)
            count(1200f)
            awaitMain { backend.syncedDays("9220000024").isNotEmpty() }
            assertEquals(1200L, backend.syncedDays("9220000024").values.single()["steps"].asLong)
            val day = java.time.Instant.ofEpochMilli(backend.syncedDays("9220000024").keys.single()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
            assertEquals(java.time.LocalDate.now(), day) // the first sync's steps are today's

            sensors.listeners.toList().forEach { (app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(it) }
            mainScreen(backend, "9220000024")
            count(1500f)
            awaitMain { backend.syncedDays("9220000024").size == 2 }
            assertEquals(300L, backend.syncedDays("9220000024").values.last()["steps"].asLong)
        } finally {
            Storage.getInstance(app).clear()
            forgetCachedAccount()
        }
    }
}
