package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicConsults
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.drag
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.readableOnItsPanel
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownView
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * J4.4 A booked clinic visit cancelled from its status for a reason owes the doctor's cancellation charge; the next booking
 * asks for that fee, and once paid the user may book again. A visit the clinic moves takes the new slot once confirmed;
 * one the clinic asks to reconfirm the member moves to another day and slot.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // dialogs' panels drawn as on a device
class CancelAppointmentTest {

    /** Each of [words], as the newest dialog shows it, reads on what is drawn behind it. */
    private fun read(vararg words: String) {
        val shown = shownWords(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)
        assertReadable(words.map { text -> shown.first { it.text.toString() == text } })
    }

    @Test
    fun theCancellationChargeIsPaidBeforeTheNextBooking() {
        val main = mainScreen(BackendServer.local(), "9000002334")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        // Booked as the payment page books it (see OfflineCheckoutTest)
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        deviceAt()
        val home = main.clinicConsults()
        val status = open(tap(home, "Dr. Meera Iyer (Cardiology)")!!)
        fingerHigh(status, "Cancel Appointment (₹ 100)")
        tap(status, "Cancel Appointment (₹ 100)")
        readableOnItsPanel("Confirm")
        tap(status, "Confirm")
        tap(status, "I changed my mind")
        read("I changed my mind") // the reason picked, on white_background_12
        readableOnItsPanel("Submit")
        fingerHigh(status, "Submit")
        tap(status, "Submit")
        awaitMain { status.isFinishing }
        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals("cancelled", visit["oStatus"].asString)
        assertEquals(100, visit["cancellationCharge"].asInt)
        assertEquals("I changed my mind", visit["cancelReason"].asString)

        val blocker = open(tap(main.clinicConsults(), "Book a clinic appointment")!!)
        awaitMain { shownTexts(blocker.window.decorView).contains("Dr. Meera Iyer") }
        val (page, auth) = paymentPage(tap(blocker, "Pay Now")!!)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        assertEquals(0, JsonParser.parseString(get("care/blockers", token).body!!.string()).asJsonObject["blockers"].asJsonObject["cancelledRequest"].asInt)
    }

    @Test
    fun aVisitTheClinicMovesTakesTheNewSlotOnceConfirmed() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002337")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        backend.rescheduleByClinic(id, "20261222", 3)

        val home = main.clinicConsults()
        awaitMain { shownTexts(home.window.decorView).containsAll(listOf("22 Dec 2026", "06:00 PM")) }
        tap(home, "Confirm")
        val visit = { JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject }
        awaitMain { visit()["dateKey"].asString == "20261222" }
        assertEquals("3", visit()["timingsId"].asString)
    }

    @Test
    fun aVisitTheClinicAsksToReconfirmIsMovedToTheDayAndSlotPicked() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002338")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        backend.askReconfirmation(id)
        deviceAt()

        val status = open(tap(main.clinicConsults(), "Dr. Meera Iyer (Cardiology)")!!)
        tap(status, "Reschedule")
        readableOnItsPanel("Reschedule")
        tap(status, "Reschedule")
        val later = laterDayPicked(status)
        tap(status, "10:00 AM")
        read("Morning", "Afternoon", "Book") // the slot tab picked, on white_round_bg_8, one not, and Book on purple_background_12
        fingerHigh(status, "Book")
        tap(status, "Book")
        val visit = { JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject }
        awaitMain { visit()["dateKey"].asString == later.format(DateTimeFormatter.BASIC_ISO_DATE) }
        assertEquals("1", visit()["timingsId"].asString)
    }

    // The reschedule sheet and the dialogs of cancelling (issue 74, J4.4)

    /** The control [text] that a finger touches is at least 48dp high. */
    private fun fingerHigh(activity: Activity, text: String) {
        val control = shownView(activity, text).let { words -> generateSequence(words as View) { it.parent as? View }.first { it.isClickable } }
        assertTrue("$text is ${control.height / control.resources.displayMetrics.density}dp high", control.height >= 48 * control.resources.displayMetrics.density)
    }

    /** The dialog on top, once it shows [text], draws a panel of its own under its words, which read on it. */
    private fun readableOnItsPanel(text: String) {
        var dialog: View? = null
        awaitMain { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView; dialog?.let { texts(it) }?.contains(text) == true }
        readableOnItsPanel(dialog!!)
    }

    /**
     * On the reschedule sheet the days lie in one row that a finger drags sideways to the last day served (the fifth), which it
     * picks; the slot tabs show their words whole, each on one line, and so does the Afternoon tab once picked (its words
     * bold). Returns the day picked.
     */
    private fun laterDayPicked(status: Activity): LocalDate {
        val tabs = shownView(status, "Morning").rootView.findViewById<TabLayout>(R.id.tabLayout)
        fun words(at: Int) = tabs.getTabAt(at)!!.customView!!.findViewById<TextView>(R.id.textView)
        for (words in (0 until tabs.tabCount).map(::words))
            assertEquals("${words.text} on one line", 1, words.lineCount)
        touch(tabs.getTabAt(1)!!.view)
        awaitMain { tabs.selectedTabPosition == 1 && !words(1).isLayoutRequested }
        assertEquals("the picked ${words(1).text} on one line", 1, words(1).lineCount)
        touch(tabs.getTabAt(0)!!.view)
        awaitMain { tabs.selectedTabPosition == 0 }
        val later = LocalDate.now().plusDays(4)
        val days = tabs.rootView.findViewById<RecyclerView>(R.id.date_recyclerview)
        fun day() = (0 until days.childCount).map { days.getChildAt(it) }.firstOrNull { later.dayOfMonth.toString() in texts(it) }?.takeIf { drawn(it)?.width() == it.width }
        repeat(4) { if (day() == null) drag(days, 0.99f, 0.5f, 0.49f, 0.5f) }
        assertNotNull("the fifth day is dragged into sight", day())
        touch(day()!!)
        return later
    }
}
