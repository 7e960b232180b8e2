package com.ixbelio.akzo_reimbursement.activity

import android.view.ViewGroup
import backend.BackendServer
import backend.OpdClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.viewedFile
import com.melsania.reimbursement.activity.attachPdf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J8.4 track an OPD claim from My claims: its status screen shows the claim waiting for its prescription; the prescription sent from there joins the claim and is shown with its documents, opening from the backend. */
@RunWith(RobolectricTestRunner::class)
class OpdClaimStatusTest {

    @Test
    fun theClaimShowsItsStatusAndTakesTheMissingPrescription() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600141", "Asha Rao")
        post("reimbursements/v2/reimbursements", """{"procedureId":"11","amount":"800","date":"2026-12-01","invoiceFile":[{"fileName":"bill.pdf","size":120,"url":"${backend.baseUrl()}/uploads/1/bill.pdf"}]}""",
            Visit.getInstance().userPrefs.authToken).close()
        main.tab("Benefits")
        val claims = open(tap(main, "My claims")!!)
        val status = open(tap(claims, "General physician")!!) as BrivoViaActivityNew
        awaitTexts(status, "General physician", "Claim submitted", "Upload prescription")

        tap(status, "Upload prescription")
        attachPdf(status, File(app.cacheDir, "prescription.pdf").apply { writeText("%PDF-1.4 prescription") })
        tap(status, "Submit")
        awaitMain { status.claimInfo.claimStatus == "documents-submitted" }
        awaitMain { OpdClaims.of(backend.user("9872600141").userId).single().getAsJsonArray("prescriptionFile")?.size() == 1 }
        // The claim's documents show it; a touch on it opens it from where the backend keeps it
        awaitMain { status.findViewById<ViewGroup>(R.id.prescription_flow_layout)?.childCount == 1 }
        assertEquals("%PDF-1.4 prescription", viewedFile(status, status.findViewById<ViewGroup>(R.id.prescription_flow_layout).findViewById(R.id.play_button)))
    }
}
