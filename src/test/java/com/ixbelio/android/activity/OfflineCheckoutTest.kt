package com.ixbelio.android.activity

import android.view.View
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Relative
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Clinic booking: the checkout shows the doctor and fee for the chosen slot; booking loads the payment page that books that slot at the doctor's clinic. */
@RunWith(RobolectricTestRunner::class)
class OfflineCheckoutTest {

    @Test
    fun bookingASlotLoadsThePaymentPageThatBooksTheVisit() {
        val token = signIn(BackendServer.local(), "9876503203")
        Visit.getInstance().userPrefs.setAuthToken(token)
        syncUserInfo()
        val doctor = DoctorList().apply { doctorId = "43" }
        val url = ApiUrls.offlineConsultUrl + "?doctorId=43&timingsId=2&dateKey=20261220&latitude=12.97&longitude=77.59&v=1800009462"
        val intent = OfflineConsultationCheckoutActivity.createIntent(Visit.getInstance(), 12.97, 77.59, Relative().apply { isSelf = true },
            "20 Dec , 10:00 AM", 20261220, 2, url, doctor, null, null, null)
        val activity = Robolectric.buildActivity(OfflineConsultationCheckoutActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.container.visibility == View.VISIBLE }
        val shown = shownTexts(activity.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dr. Meera Iyer", "Consultation fee")))

        activity.binding.container.performClick()
        val (page, auth) = paymentPage(shadowOf(activity).nextStartedActivity)
        assertTrue(page, page.endsWith("&amount=600"))
        val id = JsonParser.parseString(get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).body!!.string()).asJsonObject["requestId"].asInt

        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals("Lakeview Heart Clinic", visit["centerName"].asString)
        assertEquals("20261220", visit["dateKey"].asString)
        assertEquals("2", visit["timingsId"].asString)
    }
}
