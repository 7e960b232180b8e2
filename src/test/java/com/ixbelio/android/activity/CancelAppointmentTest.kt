package com.ixbelio.android.activity

import android.view.View
import android.widget.TextView
import app.dialogs2.CancelAppointmentDialog
import app.dialogs2.CancelReasonDialog
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J4.4 From its booking status a booked clinic visit is cancelled for a reason, owing the doctor's cancellation charge. */
@RunWith(RobolectricTestRunner::class)
class CancelAppointmentTest {

    @Test
    fun cancellingABookedVisitOwesTheCancellationCharge() {
        val token = signIn(BackendServer.local(), "9876503207")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val booked = get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["requestId"].asInt
        Visit.getInstance().location = Pair(12.97, 77.59)
        val activity = Robolectric.buildActivity(AppointmentStatusActivityNew::class.java,
            AppointmentStatusActivityNew.createIntent(Visit.getInstance(), id)).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }
        shownTexts(activity.binding.recyclerView)
        val cancel = activity.binding.recyclerView.findViewById<TextView>(R.id.cancel_textview)
        assertEquals("Cancel Appointment (₹ 100)", cancel.text.toString())

        cancel.performClick()
        activity.sheet<CancelAppointmentDialog>().binding.messageText.performClick()
        val reasons = activity.sheet<CancelReasonDialog>()
        reasons.binding.reasonList.clickRow(1)
        reasons.binding.submitText.performClick()
        awaitMain { activity.isFinishing }

        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals("cancelled", visit["oStatus"].asString)
        assertEquals(100, visit["cancellationCharge"].asInt)
        assertEquals("I changed my mind", visit["cancelReason"].asString)
    }
}
