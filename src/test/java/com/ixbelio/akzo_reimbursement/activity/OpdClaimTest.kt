package com.ixbelio.akzo_reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import app.upload.retry.DocTypeChooserDialog
import backend.BackendServer
import backend.OpdClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.HowItWorksReimbursementActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import opd.reimbursement.dialog.ChoosePatientDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

/** J8.2 submit an OPD claim: patient, amount, the bill and the declaration go to the backend; the claim's status screen opens. */
@RunWith(RobolectricTestRunner::class)
class OpdClaimTest {

    @Test
    fun theFiledClaimIsHeldWithItsBill() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500082"))
        val context = RuntimeEnvironment.getApplication()
        val howItWorks = Robolectric.buildActivity(HowItWorksReimbursementActivity::class.java,
            HowItWorksReimbursementActivity.createIntent(context, 1, "Doctor consultation", "consult-reimbursement", "", LocalDate.now(), null)).setup().get()
        awaitMain { howItWorks.binding.progressContainer.visibility == View.VISIBLE }
        howItWorks.binding.progressContainer.performClick()
        awaitMain { (howItWorks.supportFragmentManager.findFragmentByTag(ChoosePatientDialog.getTag()) as? ChoosePatientDialog)?.adapter?.itemCount == 1 }
        val patients = (howItWorks.supportFragmentManager.findFragmentByTag(ChoosePatientDialog.getTag()) as ChoosePatientDialog).binding.recycler
        patients.measure(0, 0); patients.layout(0, 0, 1080, 2000)
        patients.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parentLayout)!!.performClick()

        val checkout = Robolectric.buildActivity(ReimbursementCheckoutActivity::class.java, shadowOf(howItWorks).nextStartedActivity).setup().get()
        val bill = File(context.cacheDir, "bill.pdf").apply { writeText("%PDF-1.4 consultation bill") }
        checkout.onAddInvoiceClicked()
        checkout.onDocTypeSelected(DocTypeChooserDialog.DocType.PDF) // the attachment chooser's PDF choice
        shadowOf(checkout).receiveResult(shadowOf(checkout).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        checkout.onClaimAmountChanged(SpannableStringBuilder("1200"))
        checkout.binding.imageView.performClick()
        checkout.binding.submitButton.container.performClick()

        awaitMain { shadowOf(checkout).nextStartedActivity?.component?.className == BrivoViaActivityNew::class.java.name }
        val claim = OpdClaims.of(backend.user("9876500082").userId).single()
        assertEquals("1200", claim.get("amount").asString)
        assertEquals("11", claim.get("procedureId").asString)
        assertEquals(LocalDate.now().toString(), claim.get("date").asString)
        assertEquals(1, claim.getAsJsonArray("invoiceFile").size())
    }
}
