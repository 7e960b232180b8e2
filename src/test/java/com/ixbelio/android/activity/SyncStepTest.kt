package com.ixbelio.android.activity

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SwitchCompat
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.connectGoogle
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * J12.5 wearables: from the Account tab, steps are synced again for a range of days, and a Fitbit is connected and
 * disconnected; the Home tab's Google Fit card has Google sign the user in for the step history.
 */
@RunWith(RobolectricTestRunner::class)
class SyncStepTest {

    @Test
    fun syncSendsEachDayOfTheRange() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000081")
        main.tab("Account")
        val sync = open(tap(main, "Sync Steps")!!) as SyncStepActivity
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val days = (2 downTo 0).map { ago -> (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -ago) } }
        // The range starts yesterday; the start label picks the day before instead
        tap(sync, SimpleDateFormat("MMM dd").format(days[1].time))
        pickDate(-2)
        awaitTexts(sync, SimpleDateFormat("MMM dd").format(days[0].time))
        tap(sync, "Sync")
        awaitMain { backend.syncedDays("9728000081").isNotEmpty() }
        assertEquals(days.map { it.timeInMillis }, backend.syncedDays("9728000081").keys.toList())
    }

    @Test
    fun googleFitIsConnectedFromTheHomeCard() {
        val main = mainScreen(BackendServer.local(), "9728000083")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        // Connecting asks Google to sign the user in with the fitness scopes: the user picks an account
        tap(main, "Connect Google Fit")
        connectGoogle(main, "asha@mail.example")
        awaitMain { app.callbacks.StepsCounter.getInstance(main).isConnected() }
    }

    @Test
    fun aFitbitIsConnectedAndDisconnected() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000082")
        main.tab("Account")
        tap(main, "Connected Devices")
        val toggle = main.findViewById<SwitchCompat>(R.id.fitbit_toggle)
        touch(toggle) // the switch only asks when pressed by the user
        val consent = tap(main, "Continue")!!
        // The browser follows the authorize page, which sends it back to the app
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(consent.data.toString()).build()).execute()
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location")))
        assertEquals(PatientMainActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(callback, 0)!!.activityInfo.name)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, callback)
        awaitMain { ShadowToast.getTextOfLatestToast() == "Fitbit is connected" }
        assertTrue(backend.fitbitConnected("9728000082"))

        main.tab("Home") // the user leaves the tab and, once Home shows, comes back: the switch shows the link
        val tabs = main.findViewById<ViewPager2>(R.id.container)
        awaitMain { (tabs.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.left == 0 }
        main.tab("Account")
        tap(main, "Connected Devices")
        assertTrue(main.findViewById<SwitchCompat>(R.id.fitbit_toggle).isChecked)
        touch(main.findViewById(R.id.fitbit_toggle))
        tap(main, "Disconnect")
        awaitMain { !backend.fitbitConnected("9728000082") }
    }
}
