package com.melsania.reimbursement.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionManager
import app.reimbursement.IpdClaimReimbursementFragment
import app.reimbursement.IpdUploadDocumentsFragment
import app.upload.retry.DocTypeChooserDialog
import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.opdBenefits.GMCBenefitsDetailActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signs [phone] in, opens the group policy's details as the Benefits tab does and taps [choice] in its hospitalisation dialog; returns the screen started. */
fun hospitalisationChoice(phone: String, choice: Int): Intent {
    val app = RuntimeEnvironment.getApplication()
    SessionManager.getInstance(app).setAuthToken(signIn(BackendServer.local(), phone))
    Visit.getInstance().userPrefs.userId = BackendServer.local().user(phone).userId
    val details = Robolectric.buildActivity(GMCBenefitsDetailActivity::class.java, GMCBenefitsDetailActivity.createIntent(app, 501)).setup().get()
    val list = details.binding.recyclerView
    awaitMain { (list.adapter?.itemCount ?: 0) > 1 }
    list.clickRow(1, R.id.parentLayout)
    ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    return shadowOf(details).nextStartedActivity
}

/** Picks today in the date picker [field] opens. */
fun pickToday(field: View) {
    field.performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** J9.2 GMC reimbursement claim: the form (patient, dates, hospital, diagnosis, amount) is submitted, each required document uploaded, then the claim is submitted. */
@RunWith(RobolectricTestRunner::class)
class GmcReimbursementClaimTest {

    @Test
    fun reimbursementClaimIsRaisedWithItsDocuments() {
        val activity = Robolectric.buildActivity(ClaimFormFillingActivity::class.java, hospitalisationChoice("9876509201", R.id.claim)).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        awaitMain { activity.supportFragmentManager.fragments.any { it is IpdClaimReimbursementFragment } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<IpdClaimReimbursementFragment>().single()
        val b = form.binding
        awaitMain { form.viewModel.patientList.isNotEmpty() }
        activity.onPatientChosen(form.viewModel.patientList.single())
        pickToday(b.labelTwo)
        pickToday(b.labelThree)
        b.inputFive.setText("City Care Hospital")
        b.inputThree.setText("12 MG Road")
        b.contentLayout.performClick()
        b.recyclerView.clickRow(1, R.id.label_text)
        b.inputTwo.setText("Dengue fever")
        b.inputEight.setText("560001")
        awaitMain { b.labelFourteen.text.isNotEmpty() }
        b.inputOne.setText("45000")
        b.rowThree.performClick()

        val userId = BackendServer.local().user("9876509201").userId
        awaitMain { GmcClaims.of(userId).isNotEmpty() && activity.supportFragmentManager.fragments.any { it is IpdUploadDocumentsFragment } }
        val claim = GmcClaims.of(userId).single()
        assertEquals(listOf("City Care Hospital", "Dengue fever", "Illness", "45000", "Karnataka"),
            listOf("centerName", "diagnosis", "reasonForHospitalization", "claimAmount", "centerState").map { claim.get(it).asString })

        val pdf = java.io.File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4") }
        val upload = activity.supportFragmentManager.fragments.filterIsInstance<IpdUploadDocumentsFragment>().single()
        val documents = upload.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        for ((row, type) in listOf("claim-form", "discharge-summary", "final-bill").withIndex()) {
            awaitMain { documents.measure(0, 0); documents.layout(0, 0, 1080, 4000); documents.findViewHolderForAdapterPosition(row + 1)?.itemView?.findViewById<View>(R.id.addDocumentLayout)?.isShown == true }
            documents.clickRow(row + 1, R.id.addDocumentLayout)
            shadowOf(Looper.getMainLooper()).idle() // the granted permissions' result is posted
            activity.sheet<DocTypeChooserDialog>().binding.actionsLayout.performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            awaitMain { (claim.getAsJsonObject("uploads")?.getAsJsonArray(type)?.size() ?: 0) > 0 && !activity.uploadProgressDialog.isAdded }
        }
        upload.requireView().findViewById<View>(R.id.container_layout).performClick()
        awaitMain { claim.has("submitted") && activity.isFinishing }
        assertEquals(ClaimStatusActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
