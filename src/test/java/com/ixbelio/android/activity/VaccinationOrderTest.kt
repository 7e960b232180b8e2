package com.ixbelio.android.activity

import android.content.Intent
import app.feedback2.VaccinationOrdersFragment
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccineDetails
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18.4 vaccination order: its status page cancels it, and the appointments history lists it under Cancelled. */
@RunWith(RobolectricTestRunner::class)
class VaccinationOrderTest {

    @Test
    fun aCancelledOrderIsListedInTheHistory() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500319")
        Visit.getInstance().userPrefs.setAuthToken(token)
        backend.addVaccinationCentre(8, Gson().toJsonTree(ClinicData(0.0, "4 Park Street", "Kolkata", "", "Park Vaccination Centre", "22.55",
            listOf(PaymentInfo("fee", "Vaccine cost", "", "800", null)), "88.35", 502, 800, VaccineDetails("Adult", "Hepatitis B", "800"), null, "", "", 0)))
        backend.addVaccinationSlots(502, "2027-01-22", Gson().toJsonTree(listOf(SlotData("11:30 AM", 32, "11:00 AM", false))))
        // The booking the payment page makes (see VaccinationBookingTest)
        val requestId = JsonParser.parseString(get("cashless-vaccination/book-cashless-request?subCategoryId=8&networkCenterId=502&timing=32&date=20270122", token)
            .body!!.string()).asJsonObject["requestId"].asInt

        val status = Robolectric.buildActivity(VaccinationOrderStatusActivity::class.java, VaccinationOrderStatusActivity.createIntent(Visit.getInstance(), requestId)).setup().get()
        tapCompose(status, "Cancel Appointment (No Charges)")
        tapCompose(status, "Confirm")
        val order = { JsonParser.parseString(get("cashless-vaccination/get-appointment", token).body!!.string()).asJsonObject["data"].asJsonArray.single().asJsonObject }
        awaitMain { order()["requestStatus"].asString == "request-cancelled" }
        assertEquals("request-cancelled", order()["requestStatus"].asString)

        val history = Robolectric.buildActivity(VaccinationMyAppointmentsActivity::class.java, Intent(Visit.getInstance(), VaccinationMyAppointmentsActivity::class.java)).setup().get()
        val tabs = { history.supportFragmentManager.fragments.filterIsInstance<VaccinationOrdersFragment>().map { tab -> tab.view?.let { shownTexts(tab.binding.vaccinationList) } } }
        awaitMain { tabs().size == 2 && tabs().all { it != null } }
        assertEquals(true, "Cancelled at your request" in tabs()[1]!! && "Cancelled at your request" !in tabs()[0]!!)
    }
}
