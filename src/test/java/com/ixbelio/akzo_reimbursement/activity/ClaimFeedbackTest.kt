package com.ixbelio.akzo_reimbursement.activity

import backend.BackendServer
import backend.ClaimFeedback
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20.2 rating a reimbursement: once the insurer settles an OPD claim, its status (whose bill opens by a touch on its tile) asks for a rating; the reason and stars reach the claim. */
@RunWith(RobolectricTestRunner::class)
class ClaimFeedbackTest {

    @Test
    fun aSettledClaimIsRatedFromItsStatus() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002461", "Asha Rao")
        val id = post("reimbursements/v2/reimbursements", """{"procedureId":"11","amount":"800","date":"2026-12-02",""" +
            """"invoiceFile":[{"fileName":"bill.pdf","size":120,"url":"${backend.baseUrl()}/uploads/1/bill.pdf"}],""" +
            """"prescriptionFile":[{"fileName":"rx.pdf","size":90,"url":"${backend.baseUrl()}/uploads/2/rx.pdf"}]}""",
            Visit.getInstance().userPrefs.authToken).use { JSONObject(it.body!!.string()).getJSONObject("result").getInt("requestId") }
        backend.settleClaim(id, 800)

        main.tab("Benefits")
        val claims = open(tap(main, "My claims")!!)
        val status = open(awaitStarted(claims) { tap(claims, "General physician") })
        awaitTexts(status, "Rate your claim experience")
        assertEquals("${backend.baseUrl()}/uploads/1/bill.pdf", tap(status, com.ixbelio.android.R.id.arrow)!!.dataString) // the bill's tile opens it
        // its tap reads the claim's feedback details, which come in a reply of their own
        awaitMain { BrivoViaActivityNew::class.java.getField("feedbackInfoResponse").get(status) != null }
        tap(status, "Rate your claim experience")
        pickIn<ReimbursementFeedbackActivity>(status) { feedback ->
            awaitTexts(feedback, "Easy upload")
            tap(feedback, "Easy upload")
            feedback.binding.ratingBar.rating = 4f
            tap(feedback, "Submit")
        }

        val sent = ClaimFeedback.of(backend.user("9000002461").userId).single()
        assertEquals(id, sent.get("reimbursementId").asInt)
        assertEquals("2", sent.get("feedbackId").asString)
        assertEquals(4, sent.get("stars").asInt)
        // the rating asked for is given: the status asks no more
        awaitMain { !status.findViewById<android.view.View>(com.ixbelio.android.R.id.ratingTitleText).isShown }
    }
}
