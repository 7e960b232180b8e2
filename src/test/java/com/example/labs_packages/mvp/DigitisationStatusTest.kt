package com.example.labs_packages.mvp

import android.content.Intent
import android.view.View
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J6.3 follow a prescription's digitisation: its status timeline and the uploaded files show. */
@RunWith(RobolectricTestRunner::class)
class DigitisationStatusTest {

    @Test
    fun statusShowsTimelineAndFiles() {
        val app = RuntimeEnvironment.getApplication()
        SessionManager.getInstance(app).setAuthToken(signIn(BackendServer.local(), "9876500013"))
        val intent = Intent(app, DigitisationDetailActivity::class.java).putExtra("digitisation_id", 1)
        val activity = Robolectric.buildActivity(DigitisationDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.flowLayout.childCount == 2 }
        assertEquals(View.VISIBLE, activity.binding.scrollView.visibility)
        assertEquals(6, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
