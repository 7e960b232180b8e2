package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import api.endpoints.ApiUrls
import app.dialogs2.OfflineChargesDialog
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4.3 Clinic visit: at the hospital the booked visit's doctor and charges show, and the swipe verifies it; charges the clinic then updates are paid from the booking status. */
@RunWith(RobolectricTestRunner::class)
class VerifyVisitTest {

    @Test
    fun swipingAtTheHospitalVerifiesTheBookedVisitAndUpdatedChargesArePaid() {
        val token = signIn(BackendServer.local(), "9876503204")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val booked = get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["requestId"].asInt
        val intent = Intent(Visit.getInstance(), VerifyAppointmentActivity::class.java).putExtra("request_id", id)
        val activity = Robolectric.buildActivity(VerifyAppointmentActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.scrollView.visibility == View.VISIBLE }
        assertEquals("Dr. Meera Iyer", activity.binding.nameText.text.toString())
        assertEquals("₹ 600", activity.binding.textThree.text.toString())

        activity.binding.slideButton.onSlideCompleteListener!!.onSlideComplete(activity.binding.slideButton)
        val visit = { JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject }
        awaitMain { visit()["oStatus"].asString == "verified" }
        assertEquals("verified", visit()["oStatus"].asString)

        BackendServer.local().raiseCharges(id, 150)
        Visit.getInstance().location = Pair(12.97, 77.59)
        val status = Robolectric.buildActivity(AppointmentStatusActivityNew::class.java,
            AppointmentStatusActivityNew.createIntent(Visit.getInstance(), id)).setup().get()
        awaitMain { status.binding.progressBar.visibility == View.GONE }
        val charges = status.sheet<OfflineChargesDialog>()
        assertEquals("₹ 150", charges.binding.actionTextView.text.toString())
        charges.binding.titleTextView.performClick()
        val (page, auth) = paymentPage(shadowOf(status).nextStartedActivity)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        assertEquals(150, visit()["copayPaid"].asInt)
    }
}
