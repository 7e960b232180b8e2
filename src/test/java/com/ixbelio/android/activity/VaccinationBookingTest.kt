package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccinationCategory
import com.ixbelio.android.model.VaccineDetails
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18.3 vaccination: a centre near the chosen place that gives the vaccine, its profile and a free slot; the checkout's payment page books that slot, which is then taken. */
@RunWith(RobolectricTestRunner::class)
class VaccinationBookingTest {

    @Test
    fun aCentreFoundNearbyIsBookedInAFreeSlot() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500318")
        Visit.getInstance().userPrefs.setAuthToken(token)
        backend.addVaccinationCentre(7, Gson().toJsonTree(ClinicData(0.0, "12 MG Road", "Bengaluru", "", "City Care Vaccination Centre", "12.97",
            listOf(PaymentInfo("fee", "Vaccine cost", "", "950", null)), "77.59", 501, 950, VaccineDetails("Adult", "Influenza", "950"), null, "", "", 0)))
        backend.addVaccinationSlots(501, "2027-01-21", Gson().toJsonTree(listOf(SlotData("10:30 AM", 31, "10:00 AM", false))))

        val search = Robolectric.buildActivity(SearchVaccinationCentersActivity::class.java, SearchVaccinationCentersActivity.createIntent(
            Visit.getInstance(), VaccinationCategory("Influenza", 7), 12.98, 77.6, "MG Road", Relative().apply { isSelf = true; name = "Asha" })).setup().get()
        awaitMain { search.adapter.itemCount == 1 }
        search.binding.recyclerView.clickRow(0, R.id.parent_layout)
        val profile = Robolectric.buildActivity(VaccinationCenterProfileActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        tapCompose(profile, "Book Appointment")
        val slots = Robolectric.buildActivity(VaccinationSlotSelectionActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        awaitMain { slots.binding.secondList.adapter?.itemCount == 1 }
        slots.binding.secondList.clickRow(0, R.id.parentLayout)
        slots.binding.rootLayout.performClick()
        val checkout = Robolectric.buildActivity(VaccinationCheckoutActivity::class.java, shadowOf(slots).nextStartedActivity).setup().get()
        tapCompose(checkout, "Confirm")

        val payment = Robolectric.buildActivity(VaccinationPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        val web = shadowOf(payment.binding.webView)
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
        get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), token).close()
        val booking = JsonParser.parseString(get("cashless-vaccination/get-appointment", token).body!!.string())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("City Care Vaccination Centre", "20270121", "10:00 AM", "7", "self"),
            listOf("hospitalName", "date", "slot", "subCategoryId", "relativeId").map { booking[it].asString })
        assertEquals("[]", JsonParser.parseString(get("cashless-vaccination/get-slots?date=20270121&vaccinationId=7&centerId=501", token)
            .body!!.string()).asJsonObject["data"].toString())
    }
}
