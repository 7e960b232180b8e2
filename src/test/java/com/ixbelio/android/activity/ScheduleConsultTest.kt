package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import api.endpoints.ApiUrls
import app.consult.sheet.FollowUpCalendarBottomSheetDialogFragment
import app.consult.sheet.TimeSlotBottomSheetFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import com.melsania.helper.network.NetworkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Online consult scheduled for later: a day on the calendar sheet, a slot on the time sheet, and the payment page books it there. */
@RunWith(RobolectricTestRunner::class)
class ScheduleConsultTest {

    @Test
    fun aDayAndSlotPickedOnTheSheetsBookTheConsultThen() {
        val token = signIn(BackendServer.local(), "9876503204")
        Visit.getInstance().userPrefs.setAuthToken(token)
        syncUserInfo()
        val intent = Intent(Visit.getInstance(), OnlineConsultationCheckoutActivity::class.java)
            .putExtra("doctorId", "42").putExtra("relative", Relative().apply { isSelf = true })
            .putExtra("url", ApiUrls.specialistConsultUrl + "?doctorId=42&amount=499")
        val activity = Robolectric.buildActivity(OnlineConsultationCheckoutActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.toolbar.container.visibility == View.VISIBLE }
        shownTexts(activity.binding.recyclerView)
        activity.binding.recyclerView.findViewById<View>(R.id.schedule_later_section).performClick()
        ShadowLooper.idleMainLooper()

        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<FollowUpCalendarBottomSheetDialogFragment>().single()
        awaitMain { calendar.slots.isNotEmpty() }
        val day = calendar.slots.first().date
        val cells = ArrayList<View>()
        shownTexts(calendar.binding.calendarView)
        calendar.binding.calendarView.findViewsWithText(cells, day + "selected", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        (cells.single().parent as View).performClick()
        shownTexts(calendar.binding.calendarView)
        ShadowLooper.idleMainLooper()

        val times = activity.supportFragmentManager.fragments.filterIsInstance<TimeSlotBottomSheetFragment>().single()
        times.onTimeSelected((calendar.viewModel.afternoonSlotsStateFlow.value as NetworkResult.Value).data!!.single())
        times.binding.titleText.performClick()
        awaitMain { activity.binding.toolbar.container.visibility == View.VISIBLE }
        activity.binding.toolbar.label.performClick()
        val (url, auth) = paymentPage(shadowOf(activity).nextStartedActivity)
        get(url.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()

        val consult = JsonParser.parseString(get("care/online-consults-history", token).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("scheduled", consult["type"].asString)
        assertEquals(day, consult["consultDate"].asString)
        assertEquals("14:30", consult["consultTime"].asString)
    }
}
