package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import api.endpoints.ApiUrls
import backend.BackendServer
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicDoctors
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** J4.2 A clinic slot booked for a dependent from the doctor's profile: the day and slot picked, and the payment page books that slot at the doctor's clinic for them. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words read as drawn
class OfflineCheckoutTest {

    @Test
    fun aSlotBookedFromTheProfileIsTheDependentsVisit() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002332")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        post("opd/users/${backend.user("9000002332").userId}/relatives", """{"relativeName":"Ravi","relativeDob":"2015-04-02","relationId":2}""", token).close()
        val list = main.clinicDoctors("Cardiology")
        val profile = open(tap(list, "Dr. Meera Iyer")!!)
        tap(profile, "Book Appointment")
        val slots = open(tap(profile, "Ravi")!!)
        fun shown(text: String) = shownWords(slots.window.decorView).first { it.text.toString() == text }
        assertReadable(listOf(shown("Proceed"))) // before a slot is picked, on purple_button_bg_12_disabled
        val waiting = drawnColours(shown("Proceed"))
        // The day after tomorrow: CancelAppointmentTest's reconfirm takes tomorrow's 10:00 AM
        val day = LocalDate.now().plusDays(2)
        tap(slots, day.dayOfMonth.toString())
        // the slot tabs' words each on one line, the Afternoon tab's too once picked (its words bold)
        tap(slots, "Afternoon")
        val tabs = generateSequence(shown("Afternoon") as android.view.View) { it.parent as? android.view.View }.filterIsInstance<TabLayout>().first()
        fun words(at: Int) = tabs.getTabAt(at)!!.customView!!.findViewById<TextView>(R.id.textView)
        awaitMain { tabs.selectedTabPosition == 1 && !words(1).isLayoutRequested }
        for (words in (0 until tabs.tabCount).map(::words))
            assertEquals("${words.text} on one line", 1, words.lineCount)
        tap(slots, "Morning")
        val unpicked = drawnColours(shown("10:00 AM"))
        tap(slots, "10:00 AM")
        // the picked slot (offline_time_selected_layout) told from its unpicked look, and its words read
        awaitMain { drawnColours(shown("10:00 AM")).second != unpicked.second }
        assertReadable(listOf(shown("10:00 AM")))
        // the slot tab picked (on white_round_bg_8), one not, and Proceed (on purple_background_12, and before on the disabled
        // look) read on what is drawn behind them; Proceed's two looks told apart, and a finger's size
        assertReadable(listOf("Morning", "Afternoon", "Proceed").map(::shown))
        assertTrue("Proceed's two looks apart", waiting.second != drawnColours(shown("Proceed")).second)
        assertTrue((shown("Proceed").parent as android.view.View).height >= 48 * slots.resources.displayMetrics.density)
        val checkout = open(tap(slots, "Proceed")!!)
        val (page, auth) = paymentPage(tap(checkout, "Confirm")!!)
        val id = JsonParser.parseString(get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).body!!.string()).asJsonObject["requestId"].asInt

        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals("Ravi", visit["patientName"].asString)
        assertEquals("Lakeview Heart Clinic", visit["centerName"].asString)
        assertEquals(day.format(DateTimeFormatter.BASIC_ISO_DATE), visit["dateKey"].asString)
        assertEquals("1", visit["timingsId"].asString)
    }
}
