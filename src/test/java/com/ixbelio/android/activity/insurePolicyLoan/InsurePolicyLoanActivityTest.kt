package com.ixbelio.android.activity.insurePolicyLoan

import android.Manifest
import app.dialogs2.MoneyWideWebviewDialog
import com.ixbelio.android.activity.MoneyWideWebviewActivity
import app.loan.LoanMemberDialogFragment
import backend.BackendServer
import com.ixbelio.android.Fragment.insurePolicyLoan.ApplicationCompletedFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.ClaimIntimationFormFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.LoanApprovalFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.LoanDetailsFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.LoanResultFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.PatientBankingDetailsFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.ReviewLoanDetailsFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.nextScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.pickBank
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.melsania.reimbursement.activity.ChooseDiagnosisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ixbelio.android.presenter.shownTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J11.1 apply for a hospitalisation loan: from the Care tab's loans card, the intimation form (hospital, diagnosis, kind,
 * dates, charges), the patient's details and the review give the partner's offer; the confirmed offer takes the
 * patient's bank account, and its KYC page opens in the partner's web view.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the form's signs drawn as on a device
class InsurePolicyLoanActivityTest {

    @Test
    fun aLoanAppliedForFromTheCareTabGetsAnOfferAndItsKycPage() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876502701", "Nisha")
        main.tab("Care")
        val loansScreen = Robolectric.buildActivity(NBFCGetLoanActivity::class.java, tap(main, "Hospitalisation loans")).setup()
        val loans = loansScreen.get()
        awaitMain { loans.binding.recyclerView.adapter?.itemCount == 1 }
        awaitMain { loans.binding.recyclerView.getChildAt(0)?.findViewById<android.widget.ImageView>(R.id.card)?.drawable is android.graphics.drawable.BitmapDrawable } // the apply card's picture
        loans.binding.recyclerView.clickRow(0, R.id.card)
        val host = open(shadowOf(loans).nextStartedActivity) as InsurePolicyLoanActivity
        val nav = host.supportFragmentManager.findFragmentById(R.id.insure_policy_loan_nav_host)!!
        fun page() = nav.childFragmentManager.primaryNavigationFragment
        fun settle() = awaitMain { (nav.requireView() as android.view.ViewGroup).childCount == 1 } // the page left has slid away
        fun nextStep() { settle(); tap(host, "Continue"); awaitMain { page() !is LoanApprovalFragment }; settle() }

        nextStep()
        with((page() as ClaimIntimationFormFragment).binding) {
            fun shot(sign: android.view.View) = android.graphics.Bitmap.createBitmap(sign.width, sign.height, android.graphics.Bitmap.Config.ARGB_8888).also { sign.draw(android.graphics.Canvas(it)) }
            assertTrue("the info sign is drawn as the dropdown sign beside it", !shot(root.findViewById(R.id.info_icon)).sameAs(shot(root.findViewById(R.id.drop_icon_1))))
            amountInput.setText("City Hospital")
            remarksInput.setText("60000")
            tap(host, R.id.reason_for_hospitalization)
            pickIn<ChooseDiagnosisActivity>(host) { tap(it, "Dengue fever") }
            tap(host, R.id.disease_type_tv)
            tap(host, "Non terminal")
            tap(host, R.id.date_of_hospitalization_tv); pickDate(1)
            tap(host, R.id.date_of_discharge_tv); pickDate(4)
            tap(host, "Submit")
        }
        awaitMain { page() is LoanApprovalFragment }
        nextStep()
        with((page() as LoanDetailsFragment).binding) {
            // Opened before the members load, the sheet is empty: the user closes it and opens it again
            awaitMain {
                touch(rootRelativeLayout)
                val sheet = (page() as LoanDetailsFragment).parentFragmentManager.run { executePendingTransactions(); findFragmentByTag("LOAN_MEMBER") as LoanMemberDialogFragment }
                shownTexts(sheet.requireView()).contains("Nisha").also { if (!it) sheet.dismissNow() }
            }
            tap(host, "Nisha")
            amountEditText.setText("4 Lake View Road")
            emailEditText.setText("560001")
            mobileEditText.setText("ABCDE1234F")
            nameEditText.setText("50000")
            tap(host, "Continue")
        }
        awaitMain { page() is LoanApprovalFragment }
        nextStep()
        with((page() as ReviewLoanDetailsFragment).binding) {
            assertEquals("₹60,000", titleText.text.toString()) // the claim amount
            tap(host, "I agree to the loan's terms and conditions")
            tap(host, "Submit")
        }
        awaitMain { page() is LoanResultFragment }
        settle()
        with((page() as LoanResultFragment).binding) {
            assertEquals("₹60,000", amountText.text.toString())
            assertEquals("0% Interest for 90 Days", footnoteText.text.toString())
            tap(host, "Proceed")
        }
        awaitMain { page() is PatientBankingDetailsFragment }
        settle()
        with((page() as PatientBankingDetailsFragment).binding) {
            accountNumberInput.setText("12345678901")
            ifscInput.setText("HDFC0001234")
            touch(accountLayout)
            tap(host, "Savings")
            touch(bankLayout)
            pickIn<ChooseBankNameActivity>(host) { touch(it.binding.searchIcon) } // the picker's close closes it
            touch(bankLayout)
            pickIn<ChooseBankNameActivity>(host) { pickBank(it, it.binding.searchInput, it.binding.bankList) }
            tap(host, "Submit")
        }
        awaitMain { page() is ApplicationCompletedFragment }
        settle()
        tap(host, "Verify KYC now")
        awaitMain { host.supportFragmentManager.findFragmentByTag(MoneyWideWebviewDialog.tag) != null }
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        val kyc = open(tap(host, "Submit") ?: nextScreen()) as MoneyWideWebviewActivity
        val page = shadowOf(kyc.webView).lastLoadedUrl
        assertTrue(page, page.startsWith(backend.baseUrl() + "/v1/nbfc/money-wide/kyc/"))
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(page).build()).execute().close()
        loansScreen.pause().resume()
        awaitMain { "Disburse Now" in shownTexts(loans.binding.recyclerView) }
        assertTrue(shownTexts(loans.binding.recyclerView).containsAll(listOf("Nisha", "City Hospital", "Dengue fever")))
    }
}
