package com.ixbelio.android.activity

import androidx.core.graphics.ColorUtils
import backend.BackendServer
import com.example.labs_packages.mvp.backgroundShot
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8.6 bank details for payouts: the Care tab's claim card asks for the account first; the account is kept and the claim categories open. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the account types' words drawn as on a device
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
        // Savings (picked) and Current read on what is drawn behind them, their outlines apart
        val types = listOf(form.binding.buttonBarBinding.label, form.binding.actionBarBinding.label)
        val colours = types.map { drawnColours(it) }
        val outlines = types.map { backgroundShot(it).run { getPixel(1, height / 2) } }
        assertTrue("$colours $outlines", colours.all { (words, behind) -> ColorUtils.calculateContrast(words, behind) >= 4.5 } && outlines[0] != outlines[1])
        assertEquals(ChooseReimbursementActivityNew::class.java.name, awaitStarted(form) { tap(form, "Update Bank Details") }.component!!.className)
        val account = backend.claimsAccount(backend.user("9872600161").userId)!!
        assertEquals(listOf("Asha Rao", "12345678901", "HDFC0001234", "Savings"), listOf("name", "accountNumber", "ifsc", "accountType").map { account.get(it).asString })
    }
}
