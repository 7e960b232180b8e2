package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.ImageView
import app.location.dialog.ChooseLocationDialog
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.readableOnItsPanel
import com.ixbelio.android.presenter.screenShot
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.shownWords
import androidx.core.graphics.ColorUtils.calculateContrast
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
 * J13.4 gym booking: from the Home tab's gym card, the centres near the phone's location are listed (or near a place the
 * location sheet finds as it is typed); a centre's slot is
 * picked (its page also shows the way there and its photo) and booked, its summary offering no check-in before the booking's day, My Bookings
 * then lists the booking, and its summary's Cancel, once confirmed, cancels it (My Bookings then shows it cancelled); a slot of today is booked
 * and the check-in its summary opens with checks the user in at the centre, its summary then offering no second check-in; its Cancel, on the
 * search's card and there, is refused as checked in, the "Cancelling..." dialog going with the answer; a slot checked in from its summary has
 * the search card's Check-In refused as already checked in. The phone's clock is set by its zone: 10 o'clock, then 6 in the evening.
 */
@RunWith(RobolectricTestRunner::class)
class GymBookingTest {
    private val zone = java.util.TimeZone.getDefault()

    @org.junit.After
    fun restoreZone() = java.util.TimeZone.setDefault(zone)

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the dates' and actions' words drawn as on a device
    fun aSlotAtACentreNearbyIsBooked() {
        // the phone's clock reads 10 o'clock (its zone chosen so), so this evening's slot can still be cancelled
        fun clockAt(hour: Int) = java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(Math.floorMod(hour - java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour + 12, 24) - 12)))
        clockAt(10)
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000101")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the gym card's Redeem Cult Pass reads on its white, a finger's height
        var waited = 0
        awaitMain { words(main.window.decorView) { it.text.toString() == "Redeem Cult Pass" }?.let(::drawn) != null || (++waited % 20 == 0 && scroll(main.window.decorView) && false) }
        val redeem = words(main.window.decorView) { it.text.toString() == "Redeem Cult Pass" }!!
        assertReadable(listOf(redeem))
        assertTrue("${drawn(redeem.parent as android.view.View)}", drawn(redeem.parent as android.view.View)!!.height() >= 48 * app.resources.displayMetrics.density)
        val search = open(tap(main, "Explore now")!!) as FitternitySearchActivity
        // The phone finds itself in Indiranagar
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.6411; time = System.currentTimeMillis()
        })
        // The location sheet the header opens finds a place as it is typed; the place picked is the one the gyms are listed near
        tap(search, com.ixbelio.android.R.id.locationLayout)
        awaitMain { search.supportFragmentManager.findFragmentByTag("ChooseLocationDialog") is ChooseLocationDialog }
        val sheet = search.supportFragmentManager.findFragmentByTag("ChooseLocationDialog") as ChooseLocationDialog
        // its control that picks the current location says so, in its picture (the location picker's "My location" one) and its description, big enough for a finger
        val current = sheet.binding.clearIcon
        awaitMain { drawn(current) != null }
        assertTrue("${current.contentDescription}, ${drawn(current)}", current.contentDescription == "Use current location"
            && current.drawable.constantState == app.getDrawable(com.ixbelio.android.R.drawable.leku_ic_gps_lime)!!.constantState
            && drawn(current)!!.let { minOf(it.width(), it.height()) } >= 48 * app.resources.displayMetrics.density)
        tap(search, com.ixbelio.android.R.id.searchInput)
        sheet.binding.queryInput.setText("Indiranagar")
        awaitTexts(search, "Smile Dental Care", "100 Feet Road, Indiranagar, Bengaluru")
        tap(search, "Smile Dental Care")
        awaitMain { !sheet.isAdded && search.binding.titleText.text.toString() == "Smile Dental Care" }
        val centre = open(tap(search, "Fit Hub")!!) as FitternitySessionDetailsActivity
        awaitMain { centre.binding.progressLayout.hasOnClickListeners() } // the centre's details have come
        val photos = open(tap(centre, "1 Photos")!!) // the centre's photo, from the backend
        awaitMain { ((photos.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)?.let { (it as ImageView).drawable } is BitmapDrawable }
        assertEquals(android.content.Intent.ACTION_VIEW, tap(centre, "Get directions")!!.action) // the way to the centre opens in a map
        val slots = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        // Tomorrow's evening slot: open, and cancellable, whatever the hour
        tap(slots, LocalDate.now().plusDays(1).dayOfMonth.toString())
        // the picked date purple with its white number, another light with its grey one, their day names on white: all read, the two told apart
        val (picked, other) = listOf(1L, 2L).map { days -> date(slots, LocalDate.now().plusDays(days)).map { drawnColours(it) } }
        assertTrue("$picked $other", (picked + other).all { (shown, behind) -> calculateContrast(shown, behind) >= 4.5 } && calculateContrast(picked[0].second, other[0].second) >= 3)
        tap(slots, "06:00 PM")
        val summary = open(tap(slots, "Confirm")!!) as FitternityPreBookingSummaryActivity
        // The booking summary opens once the order is placed
        val placed = open(tap(summary, "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        // it says the booking is upcoming, readable; a booking of another day than today offers no check-in
        readable(placed, "Upcoming")
        noCheckIn(placed)
        // The centre's slots again: from tomorrow's list, its booked slot shown disabled, to the day after's, whose slot is booked
        val again = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        tap(again, LocalDate.now().plusDays(1).dayOfMonth.toString())
        tap(again, LocalDate.now().plusDays(2).dayOfMonth.toString())
        tap(again, "06:00 PM")
        val next = open(tap(again, "Confirm")!!)
        open(tap(next, "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        // Until half an hour before the slot, the booking can be cancelled from its summary
        // its cancellation disclaimer reads on its green, all of it drawn above the Cancel bar
        awaitMain { words(placed.window.decorView) { it.id == com.ixbelio.android.R.id.disclaimerTextView } != null }
        val disclaimer = words(placed.window.decorView) { it.id == com.ixbelio.android.R.id.disclaimerTextView }!!
        val (said, green) = drawnColours(disclaimer)
        assertTrue("${drawn(disclaimer)} of ${disclaimer.height}: ${Integer.toHexString(said)} on ${Integer.toHexString(green)}", drawn(disclaimer)?.height() == disclaimer.height && calculateContrast(said, green) >= 4.5)
        // its info icon stands out on that green
        val info = (disclaimer.parent as android.view.View).findViewById<ImageView>(com.ixbelio.android.R.id.info_icon)
        val icon = drawn(info)!!.let { screenShot(placed.window.decorView).getPixel(it.centerX(), it.centerY()) }
        assertTrue("${Integer.toHexString(icon)} on ${Integer.toHexString(green)}", calculateContrast(icon, green) >= 3.0)
        tap(placed, "Cancel")
        readable(placed, "Cancel")
        awaitMain { placed.supportFragmentManager.findFragmentByTag("FitternityCancelDialog") != null }
        // the cancellation dialog's words on a panel of its own
        readableOnItsPanel((placed.supportFragmentManager.findFragmentByTag("FitternityCancelDialog") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView)

        val bookings = open(tap(search, "My Bookings")!!) as FitternityMyBookingsActivity
        val list = bookings.binding.recyclerView
        awaitMain { shownTexts(list).contains("Fit Hub") }
        assertTrue(shownTexts(list).contains("Hatha Yoga"))
        // The cancellation dialog asks first; its "Yes, cancel" cancels the booking
        tap(placed, "Yes, cancel")
        awaitMain { get("fitternity/getAllBookings", Visit.getInstance().userPrefs.authToken!!).body!!.string().contains("\"cancelled\"") }
        // My Bookings again: the cancelled booking and the upcoming one, every word of their rows reads on what is behind it
        val listed = (open(tap(search, "My Bookings")!!) as FitternityMyBookingsActivity).binding.recyclerView
        awaitMain { shownTexts(listed).containsAll(listOf("Cancelled", "Upcoming")) }
        val words = shownWords(listed).map { it.text.toString() to drawnColours(it) }
        assertTrue(words.joinToString { (said, colours) -> "$said: ${Integer.toHexString(colours.first)} on ${Integer.toHexString(colours.second)}" },
            words.size == 10 && words.all { (_, colours) -> calculateContrast(colours.first, colours.second) >= 4.5 })
        // The cancelled booking's summary says so, and offers no check-in
        readable(placed, "Cancelled")
        noCheckIn(placed)
        // This evening's slot: its summary opens with the check-in, its words on a panel of its own
        val today = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        tap(today, LocalDate.now().dayOfMonth.toString())
        tap(today, "06:00 PM")
        val todays = open(tap(open(tap(today, "Confirm")!!), "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        awaitMain { todays.supportFragmentManager.findFragmentByTag("FitternityUnlockGymSessionDialog") != null }
        val checkIn = todays.supportFragmentManager.findFragmentByTag("FitternityUnlockGymSessionDialog") as androidx.fragment.app.DialogFragment
        awaitMain { words(checkIn.dialog!!.window!!.decorView) { it.text.toString() == "Fit Hub" } != null }
        readableOnItsPanel(checkIn.dialog!!.window!!.decorView)
        // the search, its place picked again, lists it as today's session, with its Cancel
        fun pickPlaceAgain() {
            tap(search, com.ixbelio.android.R.id.locationLayout)
            tap(search, com.ixbelio.android.R.id.searchInput)
            (search.supportFragmentManager.findFragmentByTag("ChooseLocationDialog") as ChooseLocationDialog).binding.queryInput.setText("Indiranagar")
            awaitTexts(search, "100 Feet Road, Indiranagar, Bengaluru")
            tap(search, "Smile Dental Care")
        }
        pickPlaceAgain()
        awaitTexts(search, "Today\u2019s Session", "Cancel")
        // its heading is drawn above the card it names
        val heading = words(search.window.decorView) { it.id == com.ixbelio.android.R.id.todaySessionTextView }!!
        val card = (heading.parent as ViewGroup).findViewById<ViewGroup>(com.ixbelio.android.R.id.recyclerView).getChildAt(0)
        fun top(view: android.view.View) = IntArray(2).also(view::getLocationInWindow)[1]
        assertTrue("heading ${top(heading)}, card ${top(card)}", drawn(heading) != null && top(heading) < top(card))
        // At the centre (where the phone is), that check-in checks the user in
        val checkedIn = open(tap(todays, "Check-In") ?: started(FitternitySessionUnlockActivity::class.java))
        awaitTexts(checkedIn, "Check-In Successful")
        // Its summary again (the success screen's Okay): checked in, it offers no second check-in
        val visited = open(tap(checkedIn, "Okay")!!) as FitternityBookingSummaryActivity
        awaitMain { !visited.binding.progressBar.isShown }
        noCheckIn(visited)
        // Checked in, its Cancel is refused in the stand-in's words, on the search's card (not reloaded) and on that summary, no
        // "Cancelling..." staying; it stays upcoming
        fun refusedCancel(screen: android.app.Activity) {
            org.robolectric.shadows.ShadowToast.reset()
            tap(screen, "Cancel")
            tap(screen, "Yes, cancel")
            awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "This booking is already checked in" }
        }
        for (screen in listOf(search, visited)) {
            refusedCancel(screen)
            assertTrue(com.ixbelio.android.presenter.screenTexts(screen).toString(), "Cancelling..." !in com.ixbelio.android.presenter.screenTexts(screen))
        }
        assertTrue(get("fitternity/getBookingDetails/${todays.intent.getIntExtra("bookTrailId", -1)}", Visit.getInstance().userPrefs.authToken!!).body!!.string().contains("\"status\":\"upcoming\""))
        // At 6 in the evening, this evening's slot, listed again on the search with its Check-In, is checked in from its summary; the card's Check-In then is refused as such
        clockAt(18)
        val evening = open(tap(centre, "Book a slot")!!) as FitternitySlotActivity
        tap(evening, LocalDate.now().dayOfMonth.toString())
        tap(evening, "06:00 PM")
        val booked = open(tap(open(tap(evening, "Confirm")!!), "Proceed") ?: started(FitternityBookingSummaryActivity::class.java)) as FitternityBookingSummaryActivity
        pickPlaceAgain()
        awaitTexts(search, "Today\u2019s Session", "Check-In")
        tap(booked, "Check-In") ?: started(FitternitySessionUnlockActivity::class.java) // its dialog checks in; the outcome screen it starts is passed over
        tap(search, "Check-In")
        awaitTexts(open(tap(search, "Check-In") ?: started(FitternitySessionUnlockActivity::class.java)), "This booking is already checked in")
    }

    /** The [summary] offers no check-in: no "Check-in" action, no check-in dialog. */
    private fun noCheckIn(summary: FitternityBookingSummaryActivity) = assertTrue(shownTexts(summary.window.decorView).toString(),
        words(summary.window.decorView) { it.text.toString() == "Check-in" } == null && summary.supportFragmentManager.findFragmentByTag("FitternityUnlockGymSessionDialog") == null)


    /** The first shown text view under [view] that [match]es. */
    private fun words(view: android.view.View, match: (android.widget.TextView) -> Boolean) = shownWords(view).firstOrNull(match)

    /** The summary's words [action] read: its action's white words on its orange (cancel) or purple (check in), its status's on its tag. */
    private fun readable(summary: FitternityBookingSummaryActivity, action: String) {
        awaitMain { words(summary.window.decorView) { it.text.toString() == action } != null }
        assertReadable(listOf(words(summary.window.decorView) { it.text.toString() == action }!!))
    }

    /** A date of the slot screen's strip: its number and its day's name. */
    private fun date(slots: FitternitySlotActivity, day: LocalDate): List<android.widget.TextView> {
        val number = words(slots.window.decorView) { it.id == com.ixbelio.android.R.id.date_textview && it.text.toString() == day.dayOfMonth.toString() }!!
        return listOf(number, generateSequence(number as android.view.View) { it.parent as? android.view.View }.firstNotNullOf { it.findViewById<android.widget.TextView>(com.ixbelio.android.R.id.day_textview) })
    }
}
