package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.DentalSlot
import com.ixbelio.android.model.dental.PaymentLine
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

/** J18.1 cashless dental: the checkout prices the visit, and confirming opens the payment page that books the doctor's slot. */
@RunWith(RobolectricTestRunner::class)
class DentalBookingTest {

    @Test
    fun confirmingTheCheckoutBooksTheDoctorThroughThePaymentPage() {
        val token = signIn(BackendServer.local(), "9876500181")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val doctor = DentalDoctor(true, "", "Bengaluru", 301, "1.2 km", "", "12.97", "MG Road", "77.59", "Dr Kavya Rao",
            listOf(PaymentLine("Covered", "", "", "price", "400")), "560001", "4 MG Road", "Smile Dental Care", true, "", 41, "Dr Kavya Rao", "", "")
        val self = Relative().apply { isSelf = true; name = "Asha"; gender = "female"; phone = "9876500181" }
        val checkout = Robolectric.buildActivity(DentalCheckoutActivity::class.java, DentalCheckoutActivity.createIntent(Visit.getInstance(),
            self, doctor, LocalDate.of(2027, 1, 21), DentalSlot("10:30 AM", 12, true), listOf(self), listOf())).setup().get()
        tapCompose(checkout, "Confirm")

        val payment = Robolectric.buildActivity(DentalPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        val web = shadowOf(payment.binding.webView)
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
        get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), token).close()
        val booking = JsonParser.parseString(get("cashless-dental/mdp/user-past-appointments", token).body!!.string())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("Smile Dental Care", "Dr Kavya Rao", "20270121", "12", "self"),
            listOf("clinicName", "doctorName", "dateKey", "slotId", "relativeId").map { booking[it].asString })
    }
}
