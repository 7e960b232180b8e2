package com.ixbelio.akzo_reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import backend.OpdClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.viewedFile
import com.melsania.reimbursement.activity.attachPdf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J8.4 track an OPD claim from My claims: its status screen shows the claim waiting for its prescription, and its Need help? opens the help page; the attachment sheet's rows pick what they say (Gallery the gallery's images), a picked PDF's tile opens it and its remover takes it off, and the prescription sent from there as a PDF joins the claim and is shown with its documents under their titles, its tile's preview drawn, opening from the backend. */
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
        (status.findViewById<View>(R.id.referenceId).parent as ViewGroup).let { card -> assertEquals(listOf(R.id.referenceId, R.id.patientName, R.id.procedureDate, R.id.procedureName, R.id.reimbursementAmount, R.id.tentativeAmount, R.id.patientNamePlaceholder, R.id.procedureDatePlaceholder).sumOf { card.findViewById<View>(it).height }, card.height) } // the summary is the views its model fills
        val help = open(tap(status, "Need help?")!!.also { assertEquals(FullWebviewActivity::class.java.name, it.component!!.className) })
        val back = help.findViewById<android.widget.ImageView>(R.id.backButton) // the help page's back arrow closes it
        assertTrue("its back arrow ${back.drawable} drawn ${drawn(back)}", back.drawable != null && drawn(back) != null)
        touch(back)
        assertTrue(help.isFinishing)

        tap(status, "Upload prescription")
        tap(status, "Gallery") // the sheet's rows pick what they say: the gallery's images (the user backs out), then a PDF
        val gallery = shadowOf(status).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), listOf(gallery.action, gallery.data))
        shadowOf(status).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        tap(status, "Upload prescription")
        attachPdf(status, File(app.cacheDir, "prescription.pdf").apply { writeText("%PDF-1.4 prescription") })
        assertEquals("application/pdf", awaitStarted(status) { tap(status, R.id.file_card) }.type) // the picked file's tile opens it
        touch((status.findViewById<ViewGroup>(R.id.prescriptionFlow).getChildAt(0) as ViewGroup).getChildAt(1)) // its trash icon takes it off: the prompt is back
        tap(status, "Upload prescription")
        attachPdf(status, File(app.cacheDir, "prescription.pdf"))
        tap(status, "Submit")
        awaitMain { status.claimInfo.claimStatus == "documents-submitted" }
        awaitMain { OpdClaims.of(backend.user("9872600141").userId).single().getAsJsonArray("prescriptionFile")?.size() == 1 }
        // The claim's documents show it; a touch on it opens it from where the backend keeps it
        awaitMain { status.findViewById<ViewGroup>(R.id.prescription_flow_layout)?.childCount == 1 }
        awaitTexts(status, "Bills", "Prescriptions", gone = listOf("Lab reports")) // each kind's documents under its title
        awaitMain { drawn(status.findViewById<ViewGroup>(R.id.prescription_flow_layout).findViewById(R.id.image_view)) != null } // the tile's preview
        assertEquals("%PDF-1.4 prescription", viewedFile(status, status.findViewById<ViewGroup>(R.id.prescription_flow_layout).findViewById(R.id.play_button)))
    }
}
