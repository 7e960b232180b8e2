package com.ixbelio.android.activity

import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.onlineConsults
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import com.ixbelio.android.presenter.composeButton
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixbelio.android.presenter.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3.5 My consultations: the online home lists a scheduled consult, whose status opens from it and cancels it for a reason;
 * past consultations then list it as cancelled, and a consult its doctor ended as completed.
 */
@RunWith(RobolectricTestRunner::class)
class MyConsultsTest {

    @Test
    fun aScheduledConsultCancelledFromItsStatusShowsAsCancelled() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002325")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        // A consult now, booked as the payment page books it, which its doctor then ends
        backend.endConsult(JsonParser.parseString(get("opd/consult/specialist?doctorId=41", token).body!!.string()).asJsonObject["consultationId"].asInt)
        // Booked as the payment page books it (see ScheduleConsultTest)
        get("opd/consult/schedule-consult?doctorId=44&requestedDate=2027-01-05&requestedSlot=18:00&requestedCallType=video", token).close()
        val home = main.onlineConsults()
        val status = open(tap(home, "Dr. Rahul Verma")!!)
        awaitMain { composeTexts(status).containsAll(listOf("Dr. Rahul Verma", "2027-01-05 18:00")) }

        tapCompose(status, "Cancel Appointment")
        awaitMain { composeButton(status, "Submit") != null }
        assertTrue(composeButton(status, "Submit")!!.config.contains(SemanticsProperties.Disabled)) // no reason picked yet
        tapCompose(status, "Feeling better")
        tapCompose(status, "Submit")
        val consult = { JsonParser.parseString(get("care/online-consults-history", token).body!!.string()).asJsonObject["consultations"].asJsonArray.last().asJsonObject }
        awaitMain { consult()["type"].asString == "cancelled" }
        assertEquals("Feeling better", consult()["cancelReason"].asString)

        status.finish()
        val past = open(tap(home, "View Past Consultations")!!) as MyConsultsActivity
        val completed = { past.supportFragmentManager.fragments.filterIsInstance<app.relatives.CompletedConsultsFragment>().single().requireView() }
        awaitMain { shownTexts(completed()).contains("Dr. Asha Rao") }
        tap(past, "Cancelled")
        val cancelled = { past.supportFragmentManager.fragments.filterIsInstance<app.relatives.CancelledConsultsFragment>().single().requireView() }
        awaitMain { shownTexts(cancelled()).contains("Feeling better") }
        assertTrue(shownTexts(cancelled()).contains("Dr. Rahul Verma"))
    }
}
