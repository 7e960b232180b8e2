package com.melsania.reimbursement.activity

import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J9.6 network hospitals: the list shows the insurer's negative-list notice and its hospitals; a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class NetworkHospitalsTest {

    @Test
    fun hospitalsAreListedAndSearched() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        SessionManager.getInstance(app).setAuthToken(signIn(backend, "9876500041"))
        val activity = Robolectric.buildActivity(IpdHospitalListActivity::class.java,
            IpdHospitalListActivity.createIntent(app, false, false)).setup().get()
        val list = activity.binding.autocomplete
        activity.binding.edLogin.setText("x")
        activity.binding.edLogin.setText("")
        awaitMain { list.adapter!!.itemCount == 4 }
        val shown = shownTexts(list)
        assertTrue(shown.containsAll(listOf("Hospitals not covered", "City Care Hospital", "Lakeside Multispeciality")))

        activity.binding.edLogin.setText("Lake")
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Lakeside Multispeciality"), shownTexts(list).filter { it.contains("Hospital") || it.contains("Lakeside") })
    }
}
