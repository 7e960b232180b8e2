package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reimbursement.IpdClaimReimbursementFragment
import app.reimbursement.IpdUploadDocumentsFragment
import app.upload.retry.DocTypeChooserDialog
import backend.BackendServer
import backend.GmcClaims
import com.google.android.material.tabs.TabLayout
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.viewedFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens the group policy from the Benefits tab (a [dependent]'s health card follows the member's: a touch on its tab shows it) and taps [choice] in its hospitalisation dialog; returns the screen that opens. */
fun com.ixbelio.android.activity.PatientMainActivity.hospitalisationChoice(choice: String, dependent: String? = null): Activity {
    tab("Benefits")
    val policy = open(tap(this, "Group Health Cover")!!)
    if (dependent != null) {
        awaitMain { policy.findViewById<TabLayout>(R.id.into_tab_layout)?.tabCount == 2 }
        touch((policy.findViewById<TabLayout>(R.id.into_tab_layout).getChildAt(0) as ViewGroup).getChildAt(1))
        awaitTexts(policy, dependent)
    }
    tap(policy, "Hospitalisation")
    return open(tap(policy, choice)!!)
}

/** Picks today in the date picker that [field] of [activity] opens. */
fun pickToday(activity: Activity, field: View) {
    tap(activity, field.id)
    pickDate(0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Attaches [file] as the PDF the system's document picker hands back to [activity], through the attachment sheet's PDF choice (the bottom sheet's by its word). */
fun attachPdf(activity: androidx.fragment.app.FragmentActivity, file: java.io.File) {
    shadowOf(Looper.getMainLooper()).idle() // the granted permissions' result is posted
    activity.supportFragmentManager.fragments.filterIsInstance<DocTypeChooserDialog>().firstOrNull()?.binding?.actionsLayout?.let(::touch) ?: tap(activity, "PDF")
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** Taps [field] of [caller], which starts a chooser screen; lets [choose] tap in it, and hands what it returns back to [caller], as the system does when the chooser closes. */
fun chooseIn(caller: Activity, field: View, choose: (Activity) -> Unit) {
    val started = awaitStarted(caller) { tap(caller, field.id) }
    val chooser = open(started)
    choose(chooser)
    awaitMain { chooser.isFinishing }
    shadowOf(caller).receiveResult(started, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
}

/** J9.2 GMC reimbursement claim from the Benefits tab, whose policy shows the dependent's health card: the form (patient, a dependent, dates, hospital, diagnosis, reason, amount) raises the claim; the documents page's notice tells how to send them, opens the insurer's claim form and sends it on WhatsApp; submitting before the documents shows the backend's reason; each required document is uploaded and the submitted claim's status opens (its claim-submitted dialog closes on Okay), naming the patient and showing the documents, which open from the backend. */
@RunWith(RobolectricTestRunner::class)
class GmcReimbursementClaimTest {

    @Test
    fun reimbursementClaimIsRaisedWithItsDocuments() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val main = mainScreen(BackendServer.local(), "9872600921", "Asha Rao")
        post("opd/users/${BackendServer.local().user("9872600921").userId}/relatives", """{"relativeName":"Ravi Rao","relativeDob":"1988-02-02","relationId":1}""",
            com.ixbelio.android.Visit.getInstance().userPrefs.authToken).close()
        val activity = main.hospitalisationChoice("Claim reimbursement", dependent = "Ravi Rao") as ClaimFormFillingActivity
        awaitMain { activity.supportFragmentManager.fragments.any { it is IpdClaimReimbursementFragment } }
        val b = activity.supportFragmentManager.fragments.filterIsInstance<IpdClaimReimbursementFragment>().single().binding
        tap(activity, b.secondaryText.id)
        tap(activity, "Ravi Rao")
        pickToday(activity, b.labelTwo)
        pickToday(activity, b.labelThree)
        b.inputFive.setText("City Care Hospital")
        b.inputThree.setText("12 MG Road")
        tap(activity, b.contentLayout.id)
        tap(activity, "Illness")
        b.inputTwo.setText("Dengue fever")
        b.inputEight.setText("560001")
        awaitMain { b.labelFourteen.text.isNotEmpty() }
        b.inputOne.setText("45000")
        tap(activity, "Proceed")

        val userId = BackendServer.local().user("9872600921").userId
        awaitMain { GmcClaims.of(userId).isNotEmpty() && activity.supportFragmentManager.fragments.any { it is IpdUploadDocumentsFragment } }
        val claim = GmcClaims.of(userId).single()
        assertEquals(listOf("City Care Hospital", "Dengue fever", "Illness", "45000", "Karnataka"),
            listOf("centerName", "diagnosis", "reasonForHospitalization", "claimAmount", "centerState").map { claim.get(it).asString })

        val upload = activity.supportFragmentManager.fragments.filterIsInstance<IpdUploadDocumentsFragment>().single()
        // The documents page opens with its notice: how to send them, and the insurer's claim form, which opens from the backend
        awaitTexts(activity, "Download the claim form, fill it in and sign it", "Keep the originals: the insurer may ask for them", "Download Claim Form")
        val notice = activity.supportFragmentManager.fragments.filterIsInstance<reimbursement.dialogs.ImportantInformationDialog>().single()
        assertEquals(true, viewedFile(activity, notice.binding.filterBox).contains("Claim form: Group Health Insurer"))
        notice.binding.imageRecycler.getChildAt(0).let { assertEquals(it.findViewById<View>(R.id.description).height, it.height) } // a row is its words alone
        tap(activity, "Get claim form on WhatsApp")
        awaitMain { BackendServer.local().whatsAppMessages("9872600921").any { it.startsWith("The claim form for claim ${claim.get("claimId").asInt}: ") && it.endsWith("/v3/gmc/claim-form") } }
        tap(activity, "Close")
        awaitMain { !notice.isAdded }
        tap(activity, "Submit claim")
        awaitMain { ShadowToast.getTextOfLatestToast() == "Please upload the Claim form" }

        val pdf = java.io.File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4") }
        val documents = upload.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        for ((row, type) in listOf("claim-form", "discharge-summary", "final-bill").withIndex()) {
            documents.clickRow(row + 1, R.id.addDocumentLayout)
            attachPdf(activity, pdf)
            awaitMain { (claim.getAsJsonObject("uploads")?.getAsJsonArray(type)?.size() ?: 0) > 0 && !activity.uploadProgressDialog.isAdded }
        }
        val status = open(awaitStarted(activity) { tap(activity, "Submit claim") })
        awaitTexts(status, "Intimation received", "Documents submitted on ${claim.get("claimSubmissionDate").asString}", "Ravi Rao")
        tap(status, "Okay") // the claim-submitted dialog closes
        val rows = status.findViewById<ViewGroup>(R.id.flowLayout) // the claim's card is its rows, each a label and its value over a divider
        assertEquals((0 until rows.childCount).sumOf { i -> listOf(R.id.infoLabel, R.id.infoValue, R.id.divider).sumOf { rows.getChildAt(i).findViewById<View>(it).height } }, status.findViewById<RecyclerView>(R.id.recycler_view).findContainingItemView(rows)!!.height)
        awaitMain { (status as ClaimStatusActivityNew).supportFragmentManager.fragments.none { it is reimbursement.dialogs.GmcClaimSubmitDialog } }
        val document = { status.findViewById<ViewGroup>(R.id.flow_layout)?.getChildAt(0)?.findViewById<View>(R.id.view_button) } // the first document's tile
        awaitMain { document()?.let(::drawn) != null || scroll(status.window.decorView) && false }
        assertEquals("%PDF-1.4", viewedFile(status, document()!!)) // opened from where the backend keeps it
    }
}
