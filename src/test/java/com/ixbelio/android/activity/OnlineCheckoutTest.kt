package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.onlineDoctors
import com.ixbelio.android.presenter.open
import android.webkit.WebView
import com.ixbelio.android.R
import com.ixbelio.android.presenter.started
import org.robolectric.Shadows.shadowOf
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3.2 A video consultation with a doctor available now, booked for a dependent picked on the patient sheet: the payment page books it for them and their chat opens. */
@RunWith(RobolectricTestRunner::class)
class OnlineCheckoutTest {

    @Test
    fun aVideoConsultBookedForADependentIsTheirs() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002322")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        post("opd/users/${backend.user("9000002322").userId}/relatives", """{"relativeName":"Ravi","relativeDob":"2015-04-02","relationId":2}""", token).close()
        val list = main.onlineDoctors("General Physician")
        tap(list, "Consult Now")
        val checkout = open(tap(list, "Ravi")!!)
        tap(checkout, "Video Call")
        val payment = open(tap(checkout, "Confirm")!!)
        val web = shadowOf(payment.findViewById<WebView>(R.id.webview))
        val paid = get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), web.lastAdditionalHttpHeaders["Authorization"]!!).body!!.string()
        // The payment page hands what the booking answered to the app, which opens the consultation's chat
        (web.getJavascriptInterface("Android") as DoctorAssistantPaymentActivity.PaymentJsBridge).transactionSuccess(paid)
        val chat = started(NewChatActivity::class.java)

        val consult = JsonParser.parseString(get("care/online-consults-history", token).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("Dr. Asha Rao", consult["doctorName"].asString)
        assertEquals("Ravi", consult["patientName"].asString)
        assertEquals("video", consult["requestedCallType"].asString)
        assertEquals(consult["consultationId"].asInt, chat.getIntExtra("consultationId", 0))
    }
}
