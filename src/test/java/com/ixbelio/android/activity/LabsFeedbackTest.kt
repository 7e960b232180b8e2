package com.ixbelio.android.activity

import android.content.Intent
import app.feedback2.LabFeedbackFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20.2 rating a lab order: the main screen asks for feedback on the order the user placed; the stars and the reason tapped reach the order and the thank-you page follows. */
@RunWith(RobolectricTestRunner::class)
class LabsFeedbackTest {

    @Test
    fun theStarsGivenOnTheOrdersPageReachTheOrder() {
        val backend = BackendServer.local()
        val phone = "9000002406"
        val token = signIn(backend, phone)
        fun call(path: String, json: String) = JsonParser.parseString(post(path, json, token).body!!.string()).asJsonObject
        val cartId = call("labs-v2/cart/add", """{"labId":31,"cartId":0}""")["cartId"].asInt
        val patientId = call("labs-v2/patients", """{"name":"Ravi Kumar","age":34,"gender":"Male","phone":"$phone"}""")["patients"].asJsonArray[0].asJsonObject["patientId"].asInt
        val addressId = call("labs-v2/address", """{"address":"12 Lake Road","pincode":560038,"title":"Home"}""")["addresses"].asJsonArray[0].asJsonObject["addressId"].asInt
        call("labs-v2/cart/select-partner", """{"partnerId":51,"cartId":$cartId}""")
        call("labs-v2/cart/select-patient", """{"patientId":$patientId}""")
        call("labs-v2/cart/select-address", """{"addressId":$addressId}""")
        call("labs-v2/cart/select-slot", """{"slotId":901,"date":"2026-12-20"}""")
        get("labs-v2/transact?amount=350&cartId=$cartId", token).close()
        val orderId = backend.labOrders(phone).single()["orderId"].asInt

        val main = mainScreen(backend, phone)
        var started: Intent? = null
        awaitMain { started = shadowOf(main).nextStartedActivity; started?.component?.className == LabsFeedbackActivity::class.java.name }
        val activity = open(started!!) as LabsFeedbackActivity
        awaitMain { activity.supportFragmentManager.fragments.any { it is LabFeedbackFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LabFeedbackFragment>().first()
        touch(page.binding.ratingBar, 0.95f) // the fifth star
        tap(activity, "Sample collected on time")
        tap(activity, "Submit")
        awaitMain { backend.labFeedback(orderId) != null && activity.binding.viewPager.currentItem == 1 }
        assertEquals(5, backend.labFeedback(orderId)!!.get("rating").asInt)
        assertTrue(backend.labFeedback(orderId).toString().contains("Sample collected on time"))
    }
}
