package com.ixbelio.android.activity

import android.widget.TextView
import java.time.LocalDate
import com.ixbelio.android.presenter.drag
import android.Manifest
import android.location.Location
import android.location.LocationManager
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.dental.DentalDateWithSlots
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.DentalSlot
import com.ixbelio.android.model.dental.PaymentLine
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18.1 cashless dental: from the Care tab's dental card and the dental home's book card, a clinic found near the user, its doctor, the patient and a free slot; the checkout's payment page books that slot, which is then taken, and the home's status card opens that appointment's status with the doctor's fee. */
@RunWith(RobolectricTestRunner::class)
class DentalBookingTest {

    @Test
    fun aClinicFoundNearbyIsBookedInAFreeSlot() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500181")
        val token = Visit.getInstance().userPrefs.authToken!!
        backend.addDentalClinic(Gson().toJsonTree(DentalDoctor(true, "", "Bengaluru", 301, null, "", "12.97", "MG Road", "77.59", "Dr Kavya Rao",
            listOf(PaymentLine("Consultation fee", "", "", "price", "550")), "560001", "4 MG Road", "Smile Dental Care", true, "", 41, "Dr Kavya Rao", "", "")))
        backend.addDentalSlots(Gson().toJsonTree(DentalDateWithSlots("2027-01-21", listOf(DentalSlot("10:30 AM", 12, false)))))
        // then a fortnight without a free slot, and three free days after it
        for (day in 22..38) backend.addDentalSlots(Gson().toJsonTree(DentalDateWithSlots(LocalDate.of(2027, 1, 1).plusDays(day - 1L).toString(),
            if (day > 35) listOf(DentalSlot("9:00 AM", day, false)) else emptyList())))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.98; longitude = 77.6 })

        main.tab("Care")
        val home = Robolectric.buildActivity(DentalDashboardActivity::class.java, tap(main, "Dental care")).setup()
        awaitMain { home.get().adapter.itemCount == 1 }
        val search = Robolectric.buildActivity(DentalCenterSearchActivity::class.java, tap(home.get(), "Book Appointment")).setup().get()
        awaitMain { search.adapter.itemCount > 0 && search.relatives.isNotEmpty() } // nearest first: other tests' clinics are farther
        val profile = Robolectric.buildActivity(DentalCenterProfileActivity::class.java, tap(search, "Smile Dental Care")).setup().get()
        tapCompose(profile, "Book Appointment")
        tapCompose(profile, "Asha")
        tapCompose(profile, "Confirm")
        val slots = Robolectric.buildActivity(DentalSlotSelectionActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        awaitMain { slots.binding.itemsRecyclerView.adapter?.itemCount == 1 }
        // a free day's weekday keeps one colour, also on a row that showed a day without slots before the dates were dragged along
        val dates = slots.binding.recyclerView
        fun weekday(position: Int) = dates.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.text_pair_subtitle_text)?.currentTextColor
        val free = weekday(0)
        repeat(12) { if (weekday(17) == null) drag(dates, 0.9f, 0.5f, 0.1f, 0.5f) }
        assertEquals(listOf(free, free, free), (15..17).map(::weekday))
        slots.binding.itemsRecyclerView.clickRow(0, R.id.parentLayout)
        val checkout = Robolectric.buildActivity(DentalCheckoutActivity::class.java, tap(slots, "Confirm")).setup().get()
        tapCompose(checkout, "Confirm")

        val payment = Robolectric.buildActivity(DentalPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        val web = shadowOf(payment.binding.webView)
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
        get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), token).close()
        val booking = JsonParser.parseString(get("cashless-dental/mdp/user-past-appointments", token).body!!.string())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("Smile Dental Care", "Dr Kavya Rao", "20270121", "12", "self"),
            listOf("clinicName", "doctorName", "dateKey", "slotId", "relativeId").map { booking[it].asString })
        home.pause().resume()
        awaitMain { home.get().adapter.itemCount == 3 }
        home.get().binding.listRecyclerView.clickRow(2, R.id.parentLayout)
        val status = Robolectric.buildActivity(DentalAppointmentStatusActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        awaitMain { shownTexts(status.binding.recyclerView).contains("Request received") }
        assertEquals(true, shownTexts(status.binding.recyclerView).contains("Consultation ID - ${booking["appointmentId"].asInt}"))
        // The doctor's fee as booked, less the plan's cover of 500
        assertEquals(true, shownTexts(status.binding.recyclerView).containsAll(listOf("₹ 550", "-₹ 500", "₹ 50")))
        assertEquals("[]", JsonParser.parseString(get("cashless-dental/mdp/get-slots", token).body!!.string()).asJsonObject["data"].asJsonArray[0].asJsonObject["slots"].toString())
    }
}
