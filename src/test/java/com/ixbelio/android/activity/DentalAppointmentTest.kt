package com.ixbelio.android.activity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.feedback2.DentalOrdersFragment
import backend.BackendServer
import com.google.gson.Gson
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.dental.DentalDateWithSlots
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.DentalSlot
import com.ixbelio.android.model.dental.PaymentLine
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.frames
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18.2 dental appointment: the dental home's status card opens it, cancelling it with a reason shows it cancelled, there and on the home's card, and My Orders lists it under Cancelled. */
@RunWith(RobolectricTestRunner::class)
class DentalAppointmentTest {

    @Test
    fun aCancelledAppointmentShowsItsReasonAndIsListedCancelled() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500086")
        val token = Visit.getInstance().userPrefs.authToken!!
        backend.addDentalClinic(Gson().toJsonTree(DentalDoctor(true, "", "Pune", 302, null, "", "18.52", "FC Road", "73.85", "Dr Neha Joshi",
            listOf(PaymentLine("Covered", "", "", "price", "300")), "411004", "9 FC Road", "Bright Smile Clinic", true, "", 42, "Dr Neha Joshi", "", "")))
        backend.addDentalSlots(Gson().toJsonTree(DentalDateWithSlots("2027-01-21", listOf(DentalSlot("11:00 AM", 15, false)))))

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5; longitude = 73.8 })
        main.tab("Care")
        val homeScreen = Robolectric.buildActivity(DentalDashboardActivity::class.java, tap(main, "Dental care")).setup()
        val home = homeScreen.get()
        awaitMain { home.adapter.itemCount == 1 }
        // The booking the payment page makes (see DentalBookingTest); the user comes back to the dental home
        get("cashless-dental/mdp/new-appointment?providerId=42&clinicId=302&dateKey=20270121&slotId=15", token).close()
        homeScreen.pause().resume()
        awaitMain { home.adapter.itemCount == 3 }
        home.binding.listRecyclerView.clickRow(2, R.id.parentLayout)
        val status = open(shadowOf(home).nextStartedActivity) as DentalAppointmentStatusActivity
        val list = status.binding.recyclerView
        awaitTexts(status, "Paid by your policy") // the share the plan covers, by its name
        tap(status, "Cancel Appointment (No Charges)")
        tap(status, "Confirm")
        tap(status, "I changed my mind")
        tap(status, "Submit")
        awaitMain { shownTexts(list).contains("Reason: I changed my mind") }
        assertTrue(shownTexts(list).containsAll(listOf("Your appointment has been cancelled", "Reason: I changed my mind")))
        homeScreen.pause().resume() // back on the dental home, its card reads cancelled
        awaitMain { shownTexts(home.binding.listRecyclerView).contains("Appointment cancelled") }
        assertTrue("Confirming" !in shownTexts(home.binding.listRecyclerView))

        val orders = open(tap(home, "My Orders")!!) as DentalMyOrderActivity
        tap(orders, "Cancelled")
        frames(orders) // the pager slides to the tab's page as the display draws frames
        val (cancelled, completed) = orders.supportFragmentManager.fragments.filterIsInstance<DentalOrdersFragment>().partition { it.view?.let(::drawn) != null }
        assertTrue("Dr Neha Joshi" in shownTexts(cancelled.single().binding.vaccinationList) && "Dr Neha Joshi" !in shownTexts(completed.single().binding.vaccinationList))
    }
}
