package com.ixbelio.android.activity.getFitnessWatch

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Payout bank details: the filled form is saved for the user and the screen confirms it. */
@RunWith(RobolectricTestRunner::class)
class BankDetailsTest {

    @Test
    fun theEnteredAccountIsSavedAndConfirmed() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500072"))
        val intent = Intent(RuntimeEnvironment.getApplication(), AddBankDetailsFDPActivity::class.java)
        val activity = Robolectric.buildActivity(AddBankDetailsFDPActivity::class.java, intent).setup().get()
        with(activity.binding) {
            nameInput.setText("Asha Rao")
            accountNumberInput.setText("12345678901")
            ifscInput.setText("HDFC0001234")
            nameErrorText.setText("HDFC Bank") // what the bank picker puts there
            submitLayout.performClick()
            bankList.clickRow(1) // Savings
            statusLayout.performClick()
        }
        awaitMain { activity.supportFragmentManager.findFragmentByTag("BANK_DETAILS_DIALOG") != null }
        val saved = backend.bankDetails("9876500072")!!
        assertEquals(12345678901L, saved.get("accountNumber").asLong)
        assertEquals("Savings", saved.get("accountType").asString)
        assertEquals("HDFC Bank", saved.get("bankName").asString)
    }
}
