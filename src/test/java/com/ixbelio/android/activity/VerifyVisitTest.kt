package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Clinic visit: at the hospital the booked visit's doctor and charges show, and the swipe verifies it. */
@RunWith(RobolectricTestRunner::class)
class VerifyVisitTest {

    @Test
    fun swipingAtTheHospitalVerifiesTheBookedVisit() {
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
        val status = { JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject["oStatus"].asString }
        awaitMain { status() == "verified" }
        assertEquals("verified", status())
    }
}
