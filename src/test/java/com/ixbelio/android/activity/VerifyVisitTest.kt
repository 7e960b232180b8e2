package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicConsults
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4.3 A booked clinic visit is tracked from the clinic home, which opens its booking status; charges the clinic then updates are asked for on its card and paid on the payment page. */
@RunWith(RobolectricTestRunner::class)
class VerifyVisitTest {

    @Test
    fun theVisitsStatusOpensFromTheHomeAndItsUpdatedChargesArePaid() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002333")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        // Booked as the payment page books it (see OfflineCheckoutTest)
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        deviceAt()
        val home = main.clinicConsults()
        val status = open(tap(home, "Dr. Meera Iyer (Cardiology)")!!)
        awaitMain { shownTexts(status.window.decorView).contains("Appointment Request Received") }
        status.finish()

        backend.raiseCharges(id, 150)
        val (page, auth) = paymentPage(tap(main.clinicConsults(), "Confirm & Pay")!!)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals(150, visit["copayPaid"].asInt)
        assertTrue(!visit.has("toPay"))
    }
}
