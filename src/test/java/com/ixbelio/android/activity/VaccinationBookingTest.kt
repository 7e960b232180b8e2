package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccineDetails
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J18.3 vaccination: confirming the checkout opens the payment page, which books the chosen centre's slot. */
@RunWith(RobolectricTestRunner::class)
class VaccinationBookingTest {

    @Test
    fun confirmingTheCheckoutBooksTheSlotThroughThePaymentPage() {
        val token = signIn(BackendServer.local(), "9876500318")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val center = ClinicData(1.2, "12 MG Road", "Bengaluru", "", "City Care Vaccination Centre", "12.97",
            listOf(PaymentInfo("fee", "Vaccine cost", "", "950", null)), "77.59", 501, 950,
            VaccineDetails("Adult", "Influenza", "950"), null, "", "", 0)
        val checkout = Robolectric.buildActivity(VaccinationCheckoutActivity::class.java, VaccinationCheckoutActivity.createIntent(
            Visit.getInstance(), 7, Relative().apply { isSelf = true; name = "Asha" }, center, LocalDate.of(2027, 1, 21), SlotData("10:30 AM", 31, "10:00 AM", true))).setup().get()
        tapCompose(checkout, "Confirm")

        val payment = Robolectric.buildActivity(VaccinationPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        val web = shadowOf(payment.binding.webView)
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
        get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), token).close()
        val booking = JsonParser.parseString(get("cashless-vaccination/get-appointment", token).body!!.string())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("City Care Vaccination Centre", "20270121", "10:00 AM", "7", "self"),
            listOf("hospitalName", "date", "slot", "subCategoryId", "relativeId").map { booking[it].asString })
    }
}
