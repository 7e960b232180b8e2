package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Fragment.NewDashBoardFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8.3 A visit pending its prescription blocks new claims; without a prescription the member pays for it, and the block lifts. */
@RunWith(RobolectricTestRunner::class)
class PendingPrescriptionPaymentTest {

    @Test
    fun withoutAPrescriptionThePendingVisitIsPaidFor() {
        val token = signIn(BackendServer.local(), "9876503208")
        Visit.getInstance().userPrefs.setAuthToken(token)
        syncUserInfo()
        val booked = get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["requestId"].asInt
        get("hospital/swipe-to-verify/$id", token).close()
        val pending = { JsonParser.parseString(get("care/blockers", token).body!!.string()).asJsonObject["blockers"].asJsonObject["pendingRequestId"].asInt }
        assertEquals(id, pending())

        // as the reimbursement flow (HowItWorksReimbursementActivity) opens the pending request
        val intent = Intent(Visit.getInstance(), NewPrescriptionBlockerActivity::class.java)
            .putExtra("statusId", pending()).putExtra("screen", NewDashBoardFragment::class.java.simpleName)
        val activity = Robolectric.buildActivity(NewPrescriptionBlockerActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }
        shownTexts(activity.binding.recyclerView)
        val options = ArrayList<View>()
        activity.binding.recyclerView.findViewsWithText(options, "I do not have a Prescription", View.FIND_VIEWS_WITH_TEXT)
        generateSequence(options.single()) { it.parent as? View }.first { it.id == R.id.parent }.performClick()
        assertEquals("Pay ₹ 600", activity.binding.titleText.text.toString())

        activity.binding.container.performClick()
        val (page, auth) = paymentPage(shadowOf(activity).nextStartedActivity, BlockerPaymentActivity::class.java)
        get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()
        assertEquals(0, pending())
    }
}
