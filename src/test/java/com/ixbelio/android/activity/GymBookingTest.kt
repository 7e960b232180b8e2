package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.FitternityUserInfo
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking a gym slot: Proceed on the booking summary places the order, and My Bookings then lists it. */
@RunWith(RobolectricTestRunner::class)
class GymBookingTest {

    @Test
    fun aConfirmedSlotIsListedInMyBookings() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500051"))
        val slot = SlotData(300, 11, 21, "20-12-2026", "07:00 AM", 42, "Yoga", 1797753600, 1797757200, "Fit Hub", "MG Road", null)
        val intent = FitternityPreBookingSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), "Fit Hub", "MG Road", "",
            "Yoga", 1797753600L, FitternityUserInfo("Asha", "asha@example.com", 9876500051L), slot, "Bengaluru")
        val summary = Robolectric.buildActivity(FitternityPreBookingSummaryActivity::class.java, intent).setup().get()

        summary.binding.errorState.container.performClick()
        awaitMain { summary.isFinishing }
        assertEquals(FitternityBookingSummaryActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)

        val bookings = Robolectric.buildActivity(FitternityMyBookingsActivity::class.java).setup().get()
        val list = bookings.binding.recyclerView
        awaitMain { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
