package com.example.labs_packages.activity

import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J6.1 browse the annual health check plans: the list shows the plans the backend holds. */
@RunWith(RobolectricTestRunner::class)
class AhcPlansTest {

    @Test
    fun plansListShowsTheBackendsPlans() {
        SessionManagerImpl.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(signIn(BackendServer.local(), "9876500061"))
        val activity = Robolectric.buildActivity(LeadPackagesActivity::class.java).setup().get()
        awaitMain { activity.binding.list.adapter != null }
        assertEquals(3, activity.binding.list.adapter!!.itemCount)
    }
}
