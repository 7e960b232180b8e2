package com.ixbelio.android.activity

import app.feedback2.VaccinationOrdersFragment
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccineDetails
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.thisMinuteInWords
import com.ixbelio.android.presenter.frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** J18.4 vaccination order: the vaccination home's status card opens its status page, with the centre's address, the vaccine and the visit's day and time, which cancels it (its timeline telling when, in words), and the home's appointments history lists it under Cancelled. */
@RunWith(RobolectricTestRunner::class)
class VaccinationOrderTest {

    @Test
    fun aCancelledOrderIsListedInTheHistory() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500319")
        val token = Visit.getInstance().userPrefs.authToken!!
        backend.addVaccinationCentre(8, Gson().toJsonTree(ClinicData(0.0, "4 Park Street", "Kolkata", "", "Park Vaccination Centre", "22.55",
            listOf(PaymentInfo("fee", "Vaccine cost", "Vaccine cost", "800", null)), "88.35", 502, 800, VaccineDetails("Adult", "Hepatitis B", "800"), null, "", "", 0)))
        backend.addVaccinationSlots(502, "2027-01-22", Gson().toJsonTree(listOf(SlotData("11:30 AM", 32, "11:00 AM", false))))
        // The booking the payment page makes (see VaccinationBookingTest)
        val requestId = JsonParser.parseString(get("cashless-vaccination/book-cashless-request?subCategoryId=8&networkCenterId=502&timing=32&date=20270122", token)
            .body!!.string()).asJsonObject["requestId"].asInt

        main.tab("Care")
        val home = open(tap(main, "Get vaccinated")!!) as VaccinationDashboardActivity
        awaitMain { home.adapter.itemCount == 3 }
        home.binding.recyclerView.clickRow(2, R.id.parentLayout)
        val status = open(shadowOf(home).nextStartedActivity)
        assertEquals(requestId, status.intent.getIntExtra("request_id", 0))
        awaitMain { composeTexts(status).containsAll(listOf("4 Park Street", "Vaccine cost")) } // the centre's address and price
        // the vaccine beside the syringe, then the visit's day and time in the home card's words
        val shown = composeTexts(status).let { it.subList(it.indexOf("Center Visit Date & Time") - 1, it.indexOf("Center Visit Date & Time") + 2) }
        assertEquals("Hepatitis B", shown[0])
        assertEquals(listOf("Center Visit Date & Time", "22 Jan 2027, 11:00 AM"), shown.drop(1))
        tapCompose(status, "Cancel Appointment (No Charges)")
        tapCompose(status, "Confirm")
        val order = { JsonParser.parseString(get("cashless-vaccination/get-appointment", token).body!!.string()).asJsonObject["data"].asJsonArray.single().asJsonObject }
        awaitMain { order()["requestStatus"].asString == "request-cancelled" }
        assertEquals("request-cancelled", order()["requestStatus"].asString)
        // the page's timeline then tells when it was cancelled in the words of "Request received"
        awaitMain { "Appointment cancelled" in composeTexts(status) }
        val stamp = composeTexts(status).let { it.subList(it.indexOf("Appointment cancelled"), it.size) }
        assertEquals(listOf("Appointment cancelled", "Reason: Cancelled at your request"), stamp.take(2))
        assertTrue(stamp.last(), thisMinuteInWords(stamp.last()))

        val history = open(tap(home, "My Appointments")!!) as VaccinationMyAppointmentsActivity
        tap(history, "Cancelled")
        frames(history) // the pager slides to the tab's page as the display draws frames
        val (cancelled, completed) = history.supportFragmentManager.fragments.filterIsInstance<VaccinationOrdersFragment>().partition { it.view?.let(::drawn) != null }
        assertEquals(true, "Cancelled at your request" in shownTexts(cancelled.single().binding.vaccinationList) && "Cancelled at your request" !in shownTexts(completed.single().binding.vaccinationList))
    }
}
