package com.ixbelio.android.activity

import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.ImageView
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * J13.4 gym booking: from the Home tab's gym card, the centres near the phone's location are listed; a centre's slot is
 * picked (its page also shows the way there and its photo) and booked, the check-in its summary opens with checks the user in at the
 * centre, My Bookings then lists the booking, and its summary's Cancel, once confirmed, cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class GymBookingTest {

    @Test
    fun aSlotAtACentreNearbyIsBooked() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000101")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val search = open(tap(main, "Explore now")!!) as FitternitySearchActivity
        // The phone finds itself in Indiranagar
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.6411; time = System.currentTimeMillis()
        })
        val centre = open(tap(search, "Fit Hub")!!) as FitternitySessionDetailsActivity
        awaitMain { centre.binding.progressLayout.hasOnClickListeners() } // the centre's details have come
        val photos = open(tap(centre, "1 Photos")!!) // the centre's photo, from the backend
        awaitMain { ((photos.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)?.let { (it as ImageView).drawable } is BitmapDrawable }
        assertEquals(android.content.Intent.ACTION_VIEW, tap(centre, "Get directions")!!.action) // the way to the centre opens in a map
        val slots = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        // Tomorrow's evening slot: open, and cancellable, whatever the hour
        tap(slots, LocalDate.now().plusDays(1).dayOfMonth.toString())
        tap(slots, "06:00 PM")
        val summary = open(tap(slots, "Confirm")!!) as FitternityPreBookingSummaryActivity
        // The booking summary opens once the order is placed
        val placed = open(tap(summary, "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        // At the centre (where the phone is), the check-in the summary opens with checks the user in
        val checkedIn = open(tap(placed, "Check-In") ?: started(FitternitySessionUnlockActivity::class.java))
        awaitTexts(checkedIn, "Check-In Successful")
        val booked = open(tap(checkedIn, "Okay")!!) as FitternityBookingSummaryActivity
        // The centre's slots again: from tomorrow's list, its booked slot shown disabled, to the day after's, whose slot is booked
        val again = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        tap(again, LocalDate.now().plusDays(1).dayOfMonth.toString())
        tap(again, LocalDate.now().plusDays(2).dayOfMonth.toString())
        tap(again, "06:00 PM")
        val next = open(tap(again, "Confirm")!!)
        open(tap(next, "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        // Until half an hour before the slot, the booking can be cancelled from its summary
        tap(booked, "Cancel")
        awaitMain { booked.supportFragmentManager.findFragmentByTag("FitternityCancelDialog") != null }

        val bookings = open(tap(search, "My Bookings")!!) as FitternityMyBookingsActivity
        val list = bookings.binding.recyclerView
        awaitMain { shownTexts(list).contains("Fit Hub") }
        assertTrue(shownTexts(list).contains("Hatha Yoga"))
        // The cancellation dialog asks first; its "Yes, cancel" cancels the booking
        tap(booked, "Yes, cancel")
        awaitMain { get("fitternity/getAllBookings", Visit.getInstance().userPrefs.authToken!!).body!!.string().contains("\"cancelled\"") }
    }
}
