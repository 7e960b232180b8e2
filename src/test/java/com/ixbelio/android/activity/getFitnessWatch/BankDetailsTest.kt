package com.ixbelio.android.activity.getFitnessWatch

import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickBank
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapWebCard
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J14.3 payout bank details, from the Home tab's card: the filled form, account type and bank picked, is saved for the user and confirmed; the confirmation's Done closes the form.
 * A past month's earnings show that account as the one credited.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // Submit's words drawn as on a device
class BankDetailsTest {

    @Test
    fun theEnteredAccountIsSavedAndConfirmed() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500072")
        val activity = open(tapWebCard(main, "Add your bank account")!!) as AddBankDetailsFDPActivity
        with(activity.binding) {
            val unfilled = drawnColours(statusText)
            nameInput.setText("Asha Rao")
            accountNumberInput.setText("12345678901")
            ifscInput.setText("HDFC0001234")
            tap(activity, "Account type")
            tap(activity, "Savings")
            // Submit reads on the button drawn behind it, unfilled and filled, and the two look apart
            val filled = drawnColours(statusText)
            assertTrue("$unfilled $filled", listOf(unfilled, filled).all { (words, behind) -> ColorUtils.calculateContrast(words, behind) >= 4.5 } && unfilled.second != filled.second)
            tap(activity, "Bank")
            pickIn<SelectBankNameActivity>(activity) { touch(it.binding.backButton) } // the picker's close closes it
            tap(activity, "Bank")
            pickIn<SelectBankNameActivity>(activity) { pickBank(it, it.binding.searchInput, it.binding.bankList) }
            tap(activity, "Submit")
        }
        awaitMain { activity.supportFragmentManager.findFragmentByTag("BANK_DETAILS_DIALOG") != null }
        tap(activity, "Done") // the confirmation closes the form
        awaitMain { activity.isFinishing }
        val saved = backend.bankDetails("9876500072")!!
        assertEquals(listOf("12345678901", "Savings", "HDFC Bank", "Asha Rao"),
            listOf("accountNumber", "accountType", "bankName", "accountOwnerName").map { saved.get(it).asString })

        val lastMonth = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).minusDays(7).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
        post("users/data-sync", """{"fitnessData":[{"date":$lastMonth,"steps":10500}]}""", Visit.getInstance().userPrefs.authToken).close()
        val past = open(tap(open(tap(main, R.id.card)!!), "Smartwatch")!!) as PastEarningsFDPActivity
        awaitMain { past.binding.toolbarBinding.subtitleText.text.isNotEmpty() }
        assertEquals("A/C No. 12345678901", past.binding.titleTextView.text.trim())
    }
}
