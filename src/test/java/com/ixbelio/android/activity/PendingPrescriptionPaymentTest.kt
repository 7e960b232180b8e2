package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J8.3 a clinic visit waiting for its prescription: the Home tab's banner opens it; the member uploads the prescription and submits it, or, without one, pays for the visit; either lifts the block on new requests. */
@RunWith(RobolectricTestRunner::class)
class PendingPrescriptionPaymentTest {

    /** A clinic visit the member (phone) booked and had verified at the hospital; returns its request id and the session token. */
    private fun verifiedVisit(phone: String): Pair<Int, String> {
        val token = signIn(BackendServer.local(), phone)
        val booked = get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["requestId"].asInt
        get("hospital/swipe-to-verify/$id", token).close()
        return id to token
    }

    private fun pending(token: String) =
        JsonParser.parseString(get("care/blockers", token).body!!.string()).asJsonObject["blockers"].asJsonObject["pendingRequestId"].asInt

    @Test
    fun thePrescriptionIsUploadedFromTheHomeBanner() {
        val (id, token) = verifiedVisit("9872600131")
        assertEquals(id, pending(token))
        val main = mainScreen(BackendServer.local(), "9872600131")
        val blocker = open(awaitStarted(main) { tap(main, "Upload Now") }) as NewPrescriptionBlockerActivity
        awaitTexts(blocker, "Upload prescription")
        tap(blocker, "Upload prescription")
        val picker = awaitStarted(blocker) { tap(blocker, "Upload a PDF") }
        val prescription = File(RuntimeEnvironment.getApplication().cacheDir, "prescription.pdf").apply { writeText("%PDF-1.4 prescription") }
        shadowOf(blocker).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(prescription)))
        awaitTexts(blocker, "Submit")
        tap(blocker, "Submit")
        awaitMain { pending(token) == 0 }
    }

    @Test
    fun withoutAPrescriptionTheVisitIsPaidFor() {
        val (_, token) = verifiedVisit("9872600132")
        val main = mainScreen(BackendServer.local(), "9872600132")
        val blocker = open(awaitStarted(main) { tap(main, "Upload Now") }) as NewPrescriptionBlockerActivity
        tap(blocker, "I do not have a Prescription")
        awaitTexts(blocker, "Pay ₹ 600")
        val (page, auth) = paymentPage(tap(blocker, "Pay ₹ 600")!!, BlockerPaymentActivity::class.java)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        assertEquals(0, pending(token))
    }
}
