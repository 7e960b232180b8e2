package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8.6 bank details for payouts: the Care tab's claim card asks for the account first; the account is kept and the claim categories open. */
@RunWith(RobolectricTestRunner::class)
class ReimbursementBankDetailsTest {

    @Test
    fun theAccountIsKeptAndClaimsOpen() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600161", "Asha Rao")
        main.tab("Care")
        val form = open(tap(main, "Claim OPD bills")!!) as AddBankDetailsActivity
        form.binding.noteInput.setText("Asha Rao")
        form.binding.nameInput.setText("12345678901")
        form.binding.amountInput.setText("HDFC0001234")
        tap(form, "Savings")
        assertEquals(ChooseReimbursementActivityNew::class.java.name, awaitStarted(form) { tap(form, "Update Bank Details") }.component!!.className)
        val account = backend.claimsAccount(backend.user("9872600161").userId)!!
        assertEquals(listOf("Asha Rao", "12345678901", "HDFC0001234", "Savings"), listOf("name", "accountNumber", "ifsc", "accountType").map { account.get(it).asString })
    }
}
