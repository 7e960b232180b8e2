package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import app.prefs.SessionManager
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J11.2 the loan timeline (opened as the main screen opens a loan's link) shows the loan and its instalment schedule;
 * paying the full amount opens the lending partner's page with the user's sign-in, and paying there repays the loan.
 */
@RunWith(RobolectricTestRunner::class)
class LoanRepaymentTest {

    @Test
    fun theTimelineShowsTheScheduleAndPayingTheFullAmountRepaysTheLoan() {
        val token = signIn(BackendServer.local(), "9876500211")
        post("new-auth/register-details", """{"name":"Nisha","dob":"1988-04-04","gender":"F"}""", token).close()
        Visit.getInstance().userPrefs.setAuthToken(token)
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(token)
        val applied = JsonParser.parseString(post("nbfc/money-wide/create-loan-application", """{"hospitalName":"City Hospital",
            "reasonForHospitalization":"Appendicitis","diseaseType":2,"admissionDate":"2026-12-01","dischargeDate":"2026-12-04",
            "claimAmount":60000,"gpuId":0}""", token).body!!.string()).asJsonObject
        val id = applied["data"].asJsonObject["applicationId"].asInt
        post("nbfc/money-wide/select-offer", """{"selectedLoanAmount":60000,"roi":"0.0","selectedTenure":3,"applicationId":$id}""", token).close()

        val timeline = Robolectric.buildActivity(InsurePolicyLoanStatusActivity::class.java,
            InsurePolicyLoanStatusActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get()
        awaitMain { composeTexts(timeline).contains("Instalment 3 of 3") }
        assertTrue(composeTexts(timeline).containsAll(listOf("Nisha", "City Hospital", "Instalment 1 of 3", "₹20000")))

        tapCompose(timeline, "Pay Full Amount")
        val payment = Robolectric.buildActivity(PaymentDetailsActivity::class.java, shadowOf(timeline).nextStartedActivity).setup().get()
        tapCompose(payment, "Pay Now")
        awaitMain { shadowOf(payment).peekNextStartedActivity() != null }
        val page = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(token, page.getBundleExtra("com.android.browser.headers")!!.getString("Authorization"))

        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(page.dataString!!).build()).execute().close()
        val left = JsonParser.parseString(post("nbfc/money-wide/fetch-foreclosure-amount", """{"applicationId":$id}""", token).body!!.string())
        assertEquals(0f, left.asJsonObject["data"].asJsonObject["totalAmountLeft"].asFloat)
    }
}
