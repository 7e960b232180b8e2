package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import dorlevik.ui.LiveSessionDetailSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** J13.3 sign up for a live session: from the session calendar, a session's sheet lists its slots, and a picked, confirmed slot is signed up for. */
@RunWith(RobolectricTestRunner::class)
class LiveSessionSignUpTest {

    @Test
    fun aConfirmedSlotIsSignedUpFor() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500231"))
        OkHttpRequests()
        val calendar = Robolectric.buildActivity(SessionCalenderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SessionCalenderActivity::class.java)).setup().get()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 7) }
        val sheet = LiveSessionDetailSheet().apply { startTimestamp = tomorrow.timeInMillis / 1000; sessionId = 71 }
        sheet.show(calendar.supportFragmentManager, "TAG")
        awaitMain { sheet.isAdded && sheet.binding.notesLayout.childCount == 3 }
        assertEquals("Morning Yoga Flow", sheet.binding.titleText.text.toString())

        ((sheet.binding.notesLayout.getChildAt(2) as ViewGroup).getChildAt(0)).performClick()
        sheet.binding.actionButton.performClick()
        awaitMain { backend.liveSignups("9876500231").isNotEmpty() }
        assertEquals(setOf("71/2"), backend.liveSignups("9876500231"))
    }
}
