package com.ixbelio.android.activity.insurePolicyLoan

import androidx.core.graphics.ColorUtils
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Fragment.insurePolicyRequestPayment.BankingDetailsFragment
import com.ixbelio.android.Fragment.insurePolicyRequestPayment.HospitalBankingDetailsFragment
import com.ixbelio.android.Fragment.insurePolicyRequestPayment.LoanDisbursalFragment
import com.ixbelio.android.Fragment.insurePolicyRequestPayment.ReviewBankingDetailsFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J11.3 request disbursal: a loan whose KYC is done shows Disburse Now on the loans screen; the amount is split
 * between the user's and the hospital's accounts, the hospital's bank details (bank picked) are confirmed, and
 * the loan is paid out and its repayment starts, its card on the loans screen readable.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the loan card's words drawn as on a device
class RequestPaymentActivityTest {

    @Test
    fun aKycDoneLoanIsSplitWithTheHospitalAndPaidOut() {
        val main = mainScreen(BackendServer.local(), "9876502703", "Nisha")
        val token = Visit.getInstance().userPrefs.authToken
        val id = JsonParser.parseString(post("nbfc/money-wide/create-loan-application", """{"hospitalName":"City Hospital",
            "reasonForHospitalization":"Appendicitis","diseaseType":2,"admissionDate":"01/12/2026","dischargeDate":"04/12/2026",
            "tentativeHospitalCharges":"60000","gpuId":0}""", token).body!!.string()).asJsonObject["data"].asJsonObject["applicationId"].asInt
        post("nbfc/money-wide/select-offer", """{"selectedLoanAmount":60000,"roi":"0.0","selectedTenure":3,"applicationId":$id}""", token).close()
        val kyc = JsonParser.parseString(post("nbfc/money-wide/add-user-bank-details", """{"accountNo":"12345678901","accountType":"Savings",
            "bankName":"HDFC Bank","ifscCode":"HDFC0001234","applicationId":$id}""", token).body!!.string()).asJsonObject["webviewUrl"].asString
        get(kyc.substringAfter("/v1/"), token).close()

        main.tab("Care")
        val loansScreen = Robolectric.buildActivity(NBFCGetLoanActivity::class.java, tap(main, "Hospitalisation loans")).setup()
        val loans = loansScreen.get()
        val host = open(tap(loans, "Disburse Now")!!) as RequestPaymentActivity
        val nav = host.supportFragmentManager.findFragmentById(R.id.request_payment_nav_host)!!
        fun page() = nav.childFragmentManager.primaryNavigationFragment
        fun settle() = awaitMain { (nav.requireView() as android.view.ViewGroup).childCount == 1 } // the page left has slid away
        awaitMain { composeTexts(host).contains("Hospital’s Account") }
        tapCompose(host, "Continue")
        awaitMain { page() is BankingDetailsFragment }
        settle()
        tap(host, "Next")
        awaitMain { page() is HospitalBankingDetailsFragment }
        settle()
        with((page() as HospitalBankingDetailsFragment).binding) {
            holderInput.setText("ICIC0000456")
            accountInput.setText("99887766554")
            nameInput.setText("City Hospital Trust")
            branchInput.setText("City Hospital")
            touch(bankCard)
            tap(host, "Current")
            touch(ifscRow)
            pickIn<ChooseBankNameActivity>(host) { tap(it, "ICICI Bank") }
            tap(host, "Submit")
        }
        awaitMain { page() is ReviewBankingDetailsFragment }
        settle()
        with((page() as ReviewBankingDetailsFragment).binding) {
            assertEquals(listOf("ICICI Bank", "City Hospital Trust"), listOf(bankNameText.text.toString(), accountHolderText.text.toString()))
            tap(host, "I confirm the hospital's bank details are correct")
            tap(host, "Confirm")
        }
        awaitMain { page() is LoanDisbursalFragment }

        loansScreen.pause().resume()
        awaitMain { "Pay Full Amount" in shownTexts(loans.binding.recyclerView) }
        assertTrue(shownTexts(loans.binding.recyclerView).contains("₹0 of ₹60000 repaid"))
        // The loan's card reads: each of its words stands out on the card drawn behind it
        loans.window.decorView.requestLayout(); awaitMain { !loans.window.decorView.isLayoutRequested } // laid out again on the screen, as shownTexts laid the list out on its own
        val card = (0 until loans.binding.recyclerView.childCount).map { loans.binding.recyclerView.getChildAt(it) }
            .first { view -> shownWords(view).any { it.text.toString() == "Pay Full Amount" } }
        val read = shownWords(card).map { it.text to drawnColours(it) }
        assertTrue("$read", read.all { (_, colours) -> ColorUtils.calculateContrast(colours.first, colours.second) >= 4.5 })
    }
}
