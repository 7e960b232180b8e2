package com.ixbelio.akzo_reimbursement.activity

import android.content.Intent
import android.view.View
import app.prefs.SessionManager
import app.resource2.ViewIds
import backend.BackendServer
import backend.ClaimFeedback
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfoX
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfoResponse
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J8.4 feedback on a claim: the user picks a reason, rates it and submits; the claim gets it. */
@RunWith(RobolectricTestRunner::class)
class ClaimFeedbackTest {

    @Test
    fun feedbackOnAClaimIsSent() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        SessionManager.getInstance(app).setAuthToken(signIn(backend, "9876500012"))
        val claim = ClaimInfoX(null, "Consultation", "1500", null, null, null, 7, 41, false)
        val info = FeedbackInfoResponse(claim, listOf(FeedbackInfo(1, "Quick settlement"), FeedbackInfo(2, "Easy upload")), "success", null)
        val intent = Intent(app, ReimbursementFeedbackActivity::class.java).putExtra("feedbackInfo", info).putExtra("claimId", 7)
        val activity = Robolectric.buildActivity(ReimbursementFeedbackActivity::class.java, intent).setup().get()

        val list = activity.binding.recycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ViewIds.parentLayout).performClick()
        activity.binding.ratingBar.rating = 4f
        activity.binding.container.performClick()
        awaitMain { activity.isFinishing }

        val sent = ClaimFeedback.of(backend.user("9876500012").userId).single()
        assertEquals(41, sent.get("reimbursementId").asInt)
        assertEquals("2", sent.get("feedbackId").asString)
        assertEquals(4, sent.get("stars").asInt)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("submittedFeedback", false))
    }
}
