package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicConsults
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.launch
import com.ixbelio.android.presenter.started
import android.view.MotionEvent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4.3 A booked clinic visit is tracked from the clinic home, which opens its booking status; charges the clinic then updates are asked for on its card and paid on the payment page; on the visit's day the app asks the member to verify it with a swipe. */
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
        awaitMain { shownTexts(status.window.decorView).containsAll(listOf("Appointment Request Received", "20 Dec 2026")) }
        status.finish()

        backend.raiseCharges(id, 150)
        val (page, auth) = paymentPage(tap(main.clinicConsults(), "Confirm & Pay")!!)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        val visit = JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject
        assertEquals(150, visit["copayPaid"].asInt)
        assertTrue(!visit.has("toPay"))
    }

    @Test
    fun aVisitOfTodayAsksToBeVerifiedOnTheNextStartAndASwipeVerifiesIt() {
        mainScreen(BackendServer.local(), "9000002339")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=$today&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        launch()
        open(started(PatientMainActivity::class.java))
        val verify = open(started(VerifyAppointmentActivity::class.java)) as VerifyAppointmentActivity
        awaitMain { shownTexts(verify.window.decorView).contains("Dr. Meera Iyer") }
        // The member swipes the slider at the clinic, from its knob to its end, as drawn on the screen
        val slider = verify.binding.slideButton
        awaitMain { drawn(slider) != null }
        val at = drawn(slider)!!
        fun swipe(action: Int, x: Float) = slider.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at.exactCenterY(), 0))
        swipe(MotionEvent.ACTION_DOWN, at.left + slider.height / 2f)
        (1..10).forEach { swipe(MotionEvent.ACTION_MOVE, at.left + at.width() * it / 10f) }
        swipe(MotionEvent.ACTION_UP, at.right - 1f)
        assertEquals(id, started(AppointmentStatusActivityNew::class.java).getIntExtra("requestId", 0))
        assertEquals("verified", JsonParser.parseString(get("hospital/verification-details/$id", token).body!!.string()).asJsonObject["data"].asJsonObject["oStatus"].asString)
    }
}
