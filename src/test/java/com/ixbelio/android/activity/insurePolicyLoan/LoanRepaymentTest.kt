package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J11.2 a paid-out loan on the loans screen opens its timeline with the instalment schedule and the accounts it was paid
 * out to; once an instalment is due, paying the due amount and then the full amount on the lending partner's page
 * (opened with the user's sign-in) closes the loan.
 */
@RunWith(RobolectricTestRunner::class)
class LoanRepaymentTest {

    @Test
    fun theTimelineShowsTheScheduleAndPayingTheDueThenTheFullAmountClosesTheLoan() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876502702", "Nisha")
        val token = Visit.getInstance().userPrefs.authToken
        val id = JsonParser.parseString(post("nbfc/money-wide/create-loan-application", """{"hospitalName":"City Hospital",
            "reasonForHospitalization":"Appendicitis","diseaseType":2,"admissionDate":"01/12/2026","dischargeDate":"04/12/2026",
            "tentativeHospitalCharges":"60000","gpuId":0}""", token).body!!.string()).asJsonObject["data"].asJsonObject["applicationId"].asInt
        post("nbfc/money-wide/select-offer", """{"selectedLoanAmount":60000,"roi":"0.0","selectedTenure":3,"applicationId":$id}""", token).close()
        val kyc = JsonParser.parseString(post("nbfc/money-wide/add-user-bank-details", """{"accountNo":"12345678901","accountType":"Savings",
            "bankName":"HDFC Bank","ifscCode":"HDFC0001234","applicationId":$id}""", token).body!!.string()).asJsonObject["webviewUrl"].asString
        get(kyc.substringAfter("/v1/"), token).close()
        post("nbfc/money-wide/update-hospital-bank-details", """{"hospitalAccountNo":"99887766554","hospitalAccountType":"Current",
            "hospitalBankName":"ICICI Bank","hospitalName":"City Hospital","hospitalBeneficiaryName":"City Hospital Trust",
            "hospitalIfscCode":"ICIC0000456","hospitalShare":50000,"userShare":10000,"applicationId":$id}""", token).close()

        backend.passLoanMonth(id) // the first instalment falls due

        main.tab("Care")
        val loansScreen = Robolectric.buildActivity(NBFCGetLoanActivity::class.java, tap(main, "Hospitalisation loans")).setup()
        val loans = loansScreen.get()
        val timeline = open(tap(loans, "Repayment in progress")!!)
        awaitMain { composeTexts(timeline).contains("Instalment 3 of 3") }
        assertTrue(composeTexts(timeline).containsAll(listOf("Nisha", "City Hospital", "Instalment 1 of 3", "₹20000",
            "₹50,000", "99887766554", "ICIC0000456", "₹10,000", "12345678901", "HDFC0001234")))

        // Each payment opens the lending partner's page with the user's sign-in; loading it pays
        fun pay(button: String) {
            tapCompose(timeline, button)
            val payment = open(shadowOf(timeline).nextStartedActivity)
            tapCompose(payment, "Pay Now")
            var started: Intent? = null // the main screen's notification prompt was started before
            awaitMain { started = shadowOf(payment).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; started != null }
            assertEquals(token, started!!.getBundleExtra("com.android.browser.headers")!!.getString("Authorization"))
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(started!!.dataString!!).build()).execute().close()
        }
        pay("Pay Outstanding")
        loansScreen.pause().resume()
        awaitMain { "₹20000 of ₹60000 repaid" in shownTexts(loans.binding.recyclerView) }
        pay("Pay Full Amount")
        loansScreen.pause().resume()
        awaitMain { "Loan repaid" in shownTexts(loans.binding.recyclerView) }
        assertTrue(shownTexts(loans.binding.recyclerView).contains("₹60000 of ₹60000 repaid"))
    }
}
