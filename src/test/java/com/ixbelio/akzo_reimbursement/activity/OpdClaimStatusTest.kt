package com.ixbelio.akzo_reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.upload.retry.DocTypeChooserDialog
import backend.BackendServer
import backend.OpdClaims
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J8.4 track an OPD claim: the status screen shows the claim still waiting for its prescription; the prescription sent from there joins the claim. */
@RunWith(RobolectricTestRunner::class)
class OpdClaimStatusTest {

    @Test
    fun theClaimShowsItsStatusAndTakesTheMissingPrescription() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500083")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val id = post("reimbursements/v2/reimbursements", """{"procedureId":"11","amount":"800","date":"2026-12-01",
            "invoiceFile":[{"fileName":"bill.pdf","size":120}]}""", token).use { JSONObject(it.body!!.string()).getJSONObject("result").getInt("requestId") }

        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BrivoViaActivityNew::class.java,
            Intent(context, BrivoViaActivityNew::class.java).putExtra("reimbursementId", id)).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }
        assertEquals("General physician", activity.claimInfo.procedureName)
        assertEquals("documents-pending", activity.claimInfo.claimStatus)

        activity.onPrescriptionAttachRequested(false)
        activity.onDocTypeSelected(DocTypeChooserDialog.DocType.PDF) // the attachment sheet's PDF choice
        val prescription = File(context.cacheDir, "prescription.pdf").apply { writeText("%PDF-1.4 prescription") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(prescription)))
        activity.submitClaim()

        awaitMain { activity.claimInfo.claimStatus == "documents-submitted" }
        assertEquals(1, OpdClaims.of(backend.user("9876500083").userId).single().getAsJsonArray("prescriptionFile").size())
    }
}
