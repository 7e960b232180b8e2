package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import api.endpoints.ApiUrls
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Online consultation checkout: the doctor's fee shows, a video call is chosen, and the payment page books that consult. */
@RunWith(RobolectricTestRunner::class)
class OnlineCheckoutTest {

    @Test
    fun bookingAVideoConsultLoadsThePaymentPageThatBooksIt() {
        val token = signIn(BackendServer.local(), "9876503201")
        Visit.getInstance().userPrefs.setAuthToken(token)
        syncUserInfo()
        val intent = Intent(Visit.getInstance(), OnlineConsultationCheckoutActivity::class.java)
            .putExtra("doctorId", "41").putExtra("relative", Relative().apply { isSelf = true })
            .putExtra("url", ApiUrls.specialistConsultUrl + "?doctorId=41&amount=299")
        val activity = Robolectric.buildActivity(OnlineConsultationCheckoutActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.toolbar.container.visibility == View.VISIBLE }
        val shown = shownTexts(activity.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dr. Asha Rao", "Consultation fee")))

        activity.binding.recyclerView.findViewById<View>(R.id.videoCallLayout).performClick()
        activity.binding.toolbar.label.performClick()
        val (url, auth) = paymentPage(shadowOf(activity).nextStartedActivity)
        get(url.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()

        val consult = JsonParser.parseString(get("care/online-consults-history", token).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("Dr. Asha Rao", consult["doctorName"].asString)
        assertEquals("video", consult["requestedCallType"].asString)
        assertEquals("9876503201", consult["alternateNumber"].asString)
    }
}
