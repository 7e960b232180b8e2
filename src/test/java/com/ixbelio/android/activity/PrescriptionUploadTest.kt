package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J4.6 After a clinic visit verified at the hospital, the main screen prompts for its prescription; the file picked from there is uploaded to the visit and submitted. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionUploadTest {

    @Test
    fun thePrescriptionPromptedForAfterTheVisitIsUploadedAndSubmitted() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9000002336")
        // Booked as the payment page books it, and verified at the hospital (see OfflineCheckoutTest)
        val id = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        get("hospital/swipe-to-verify/$id", token).close()

        val main = mainScreen(backend, "9000002336")
        val blocker = open(tap(main, "Upload")!!)
        tap(blocker, "Upload prescription")
        val picker = tap(blocker, "Upload a PDF")!!
        val prescription = File(RuntimeEnvironment.getApplication().cacheDir, "prescription.pdf").apply { writeText("%PDF-1.4 prescription") }
        shadowOf(blocker).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(prescription)))
        awaitMain { texts(blocker.window.decorView).contains("Submit") }
        tap(blocker, "Submit")

        val status = { JsonParser.parseString(get("opd/consult/offline/$id/status", token).body!!.string()).asJsonObject }
        awaitMain { status()["status"].asString == "submitted" }
        assertTrue(status()["prescriptions"].asJsonArray.single().asJsonObject["fileUrl"].asString.endsWith(".pdf"))
    }
}
