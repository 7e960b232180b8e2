package com.ixbelio.android.activity

import androidx.core.graphics.ColorUtils
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicConsults
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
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
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words read as drawn
class CancelAppointmentTest {

    /** Each of [words], as the newest dialog shows it, reads on what is drawn behind it. */
    private fun read(vararg words: String) {
        val shown = shownWords(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)
        for (text in words) {
            val (colour, behind) = drawnColours(shown.first { it.text.toString() == text })
            assertTrue("$text: ${Integer.toHexString(colour)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(colour, behind) >= 4.5)
        }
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
        tap(status, "Cancel Appointment (₹ 100)")
        tap(status, "Confirm")
        tap(status, "I changed my mind")
        read("I changed my mind") // the reason picked, on white_background_12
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
        tap(status, "Reschedule")
        val tomorrow = LocalDate.now().plusDays(1)
        tap(status, tomorrow.dayOfMonth.toString())
        tap(status, "10:00 AM")
        read("Morning", "Afternoon") // the slot tab picked, on white_round_bg_8, and one not
        tap(status, "Book")
        val visit = { JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject }
        awaitMain { visit()["dateKey"].asString == tomorrow.format(DateTimeFormatter.BASIC_ISO_DATE) }
        assertEquals("1", visit()["timingsId"].asString)
    }
}
