package com.example.labs_packages.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.prefs.SessionManagerImpl
import backend.BackendServer
import backend.LabReimbursements
import com.example.labs_packages.mvp.DashboardActivity
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J8.5 claim reimbursement for a lab booking: the claim for the patient, lab cart and date is filed and the labs home opens; the Home tab's update of it opens its status, where the invoice is uploaded once the lab is paid and the claim submitted. */
@RunWith(RobolectricTestRunner::class)
class LabReimbursementTest {

    @Test
    fun theClaimForTheLabBookingIsFiledAndItsStatusOpensFromHome() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500093")
        SessionManagerImpl.getInstance(app).setAuthToken(token)
        val patient = JsonParser.parseString(post("labs-v2/patients", """{"name":"Asha Rao","age":34,"gender":"F"}""", token).body!!.string())
            .asJsonObject["patients"].asJsonArray.single().asJsonObject["patientId"].asInt
        post("labs-v2/cart/select-partner", """{"partnerId":51}""", token).close()
        val cart = backend.labCartId("9876500093")
        val intent = ReimburseLabCheckoutActivity.createIntent(app, "Asha Rao", patient, "2026-12-01", cart)
        val checkout = Robolectric.buildActivity(ReimburseLabCheckoutActivity::class.java, intent).setup().get()
        tap(checkout, "Submit claim")
        awaitMain { shadowOf(checkout).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        val claim = LabReimbursements.of(backend.user("9876500093").userId).single()
        assertEquals(patient, claim.get("patientId").asInt)
        assertEquals(cart, claim.get("cartId").asInt)
        assertEquals("2026-12-01", claim.get("date").asString)

        backend.labPaid(claim.get("claimId").asInt)
        val main = mainScreen(backend, "9876500093")
        val status = open(awaitStarted(main) { tap(main, "Your claim for the lab tests of 2026-12-01 is received") })
        awaitTexts(status, "Request Received", gone = listOf("Submit Claim"))
        awaitMain { shownTexts((status as ReimburseStatusScreen).binding.recyclerView).containsAll(listOf("Prime Diagnostics", "Asha Rao", "2026-12-01")) }

        // The lab paid, the member adds its bill from the gallery: the stand-in keeps it with the claim, which is then submitted
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(status, "Add Consultation Invoice")
        val gallery = awaitStarted(status) { tap(status, "Gallery") }
        val bill = File(app.cacheDir, "lab-bill.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(status).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        awaitTexts(status, "Submit Claim")
        assertTrue(claim["invoices"].asJsonArray.single().asJsonObject["fileUrl"].asString.endsWith(".jpeg"))
        tap(status, "Submit Claim")
        awaitTexts(status, "Claim Received", "Labs invoice upload successfully")
    }
}
