package com.melsania.reimbursement.activity.prePostHospitalization

import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import com.melsania.reimbursement.activity.attachPdf
import com.melsania.reimbursement.activity.hospitalisationChoice
import com.melsania.reimbursement.activity.pickToday
import landelio.LandeLioFragment
import landelio.PrePostUploadDocumentsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J9.4 pre/post-hospitalisation claim from the Benefits tab: an expense dated within an earlier hospital stay's window is claimed against that stay, its documents are uploaded and the claim is submitted. */
@RunWith(RobolectricTestRunner::class)
class PrePostClaimTest {

    @Test
    fun expenseIsClaimedAgainstTheHospitalStayWithItsDocuments() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val main = mainScreen(BackendServer.local(), "9872600941", "Asha Rao")
        val today = LocalDate.now(java.time.ZoneOffset.UTC) // the form's date picker starts on the UTC day
        post("gmc/claim", """{"centerName":"City Care Hospital","admissionDate":"${today.minusDays(10)}","dischargeDate":"${today.minusDays(5)}","diagnosis":"Dengue fever","claimAmount":"45000"}""",
            Visit.getInstance().userPrefs.authToken).close()
        val activity = main.hospitalisationChoice("Pre/post hospitalisation") as PrePostHospitalizationFormActivity
        awaitMain { activity.supportFragmentManager.fragments.any { it is LandeLioFragment } }
        val b = activity.supportFragmentManager.fragments.filterIsInstance<LandeLioFragment>().single().binding
        tap(activity, b.labelTwo.id)
        tap(activity, "City Care Hospital")
        pickToday(activity, b.labelFour)
        b.inputTitle.setText("1800")
        tap(activity, "Proceed")

        val claims = GmcClaims.of(BackendServer.local().user("9872600941").userId)
        awaitMain { claims.size == 2 && activity.binding.pager.currentItem == 1 }
        val prePost = claims.last()
        assertEquals(listOf(claims.first().get("claimId").asString, "1800", today.toString(), "pre-post"),
            listOf("parentClaimId", "amountOfExpense", "dateOfExpense", "claimType").map { prePost.get(it).asString })

        val upload = activity.supportFragmentManager.fragments.filterIsInstance<PrePostUploadDocumentsFragment>().single()
        val documents = upload.binding.recyclerView
        val pdf = java.io.File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4") }
        for ((row, type) in listOf("claim-form", "discharge-summary", "final-bill").withIndex()) {
            documents.clickRow(row + 1, R.id.addDocumentLayout)
            attachPdf(activity, pdf)
            awaitMain { (prePost.getAsJsonObject("uploads")?.getAsJsonArray(type)?.size() ?: 0) > 0 && !activity.uploadProgressDialog.isAdded }
        }
        val status = open(awaitStarted(activity) { tap(activity, "Submit claim") })
        awaitTexts(status, "Documents submitted on ${prePost.get("claimSubmissionDate").asString}", "₹ 1800") // the amount claimed
    }
}
