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
import java.util.Calendar

/** J12.5 re-sync steps: Sync sends the phone's step history of each day in the range (yesterday and today by default) to the backend. */
@RunWith(RobolectricTestRunner::class)
class SyncStepTest {

    @Test
    fun syncSendsEachDayOfTheRange() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500211"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SyncStepActivity::class.java).putExtra("lastSync", 0L)
        val activity = Robolectric.buildActivity(SyncStepActivity::class.java, intent).setup().get()
        activity.binding.actionButton.performClick()
        awaitMain { backend.syncedDays("9876500211").isNotEmpty() }
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        assertEquals(listOf(yesterday.timeInMillis, today.timeInMillis), backend.syncedDays("9876500211").keys.toList())
    }
}
