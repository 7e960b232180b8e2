package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendarview.CalendarView
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drag
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.onlineDoctors
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J3.4 A consult with a doctor available later: a day on the calendar sheet (the month's last) and a slot on the time sheet, and the payment page schedules it then. */
@RunWith(RobolectricTestRunner::class)
class ScheduleConsultTest {

    @Test
    fun aDayAndSlotPickedOnTheSheetsScheduleTheConsult() {
        val list = mainScreen(BackendServer.local(), "9000002324").onlineDoctors("General Physician")
        tap(list, "Book for Later")
        tap(list, "Asha")
        val day = LocalDate.now().run { withDayOfMonth(lengthOfMonth()) }
        // the doctor is free for 30 days, so the next month's first day is on the sheet too, also across a new year
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        fun calendarIn(v: View): View? = v as? CalendarView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { calendarIn(g.getChildAt(it)) } }
        val calendar = calendarIn(sheet)!!
        fun shown(date: LocalDate) = arrayListOf<View>().also { sheet.findViewsWithText(it, "${date}selected", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.any { drawn(it) != null }
        repeat(6) { if (!shown(day.plusDays(1))) drag(calendar, 0.8f, 0.5f, 0.2f, 0.5f) }
        assertTrue(shown(day.plusDays(1)))
        repeat(6) { if (!shown(day)) drag(calendar, 0.2f, 0.5f, 0.8f, 0.5f) }
        tap(list, day.dayOfMonth.toString())
        tapTab(list, "Afternoon")
        tap(list, "2:30 PM")
        val checkout = open(tap(list, "Confirm")!!)
        val (url, auth) = paymentPage(tap(checkout, "Confirm")!!)
        get(url.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()

        val consult = JsonParser.parseString(get("care/online-consults-history", Visit.getInstance().userPrefs.getAuthToken()).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("Dr. Rahul Verma", consult["doctorName"].asString)
        assertEquals("scheduled", consult["type"].asString)
        assertEquals(day.toString(), consult["consultDate"].asString)
        assertEquals("14:30", consult["consultTime"].asString)
        assertEquals("audio", consult["requestedCallType"].asString) // the call preference, voice unless changed

        // the sheets open when the screen is rebuilt (as on a turn) close, rather than stop the app
        tap(list, "Book for Later")
        tap(list, "Asha")
        tap(list, day.dayOfMonth.toString())
        list.recreate()
        awaitMain { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
