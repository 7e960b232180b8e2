package com.melsania.reimbursement.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10.4 claims support from the Benefits tab: the FAQs open, the claims desk takes a call, and the member writes to the desk for reimbursement claims. */
@RunWith(RobolectricTestRunner::class)
class ClaimsSupportTest {

    @Test
    fun faqsCallAndEmailReachTheClaimsDesk() {
        val main = mainScreen(BackendServer.local(), "9872600401")
        main.tab("Benefits")
        val faqs = open(tap(main, "Facing an issue with a claim?")!!)
        awaitMain { composeTexts(faqs).containsAll(listOf("How long does a claim take?", "Which documents do I need?", "My e-card does not open")) }

        val call = tap(main, "Call us")!!
        assertEquals(Intent.ACTION_DIAL to "tel:18001234567", call.action to call.dataString)
        tap(main, "Email us")
        val mail = tap(main, "Write about a reimbursement claim")!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:claims@ixbelio.example", mail.action to mail.dataString)
    }
}
