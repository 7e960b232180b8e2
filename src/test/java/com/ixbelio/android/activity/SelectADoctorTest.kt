package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.next
import com.ixbelio.android.presenter.onlineDoctors
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3.3 Doctor-assistant: an issue and its sub-issues picked, the assistants show with their fees, and choosing one books a consult for those sub-issues. */
@RunWith(RobolectricTestRunner::class)
class SelectADoctorTest {

    @Test
    fun anAssistantChosenForThePickedIssuesBooksTheConsult() {
        val main = mainScreen(BackendServer.local(), "9000002323")
        val issues = main.onlineDoctors("Doctor Assistant")
        val subIssues = open(tap(issues, "Fever and cold")!!)
        tap(subIssues, "High temperature")
        tap(subIssues, "Running nose")
        tap(subIssues, "Proceed")
        val assistants = open(next(subIssues))
        val (url, auth) = paymentPage(tap(assistants, "Consult Now")!!)
        get(url.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()

        val consult = JsonParser.parseString(get("care/online-consults-history", Visit.getInstance().userPrefs.getAuthToken()).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("Nisha Kapoor", consult["doctorName"].asString)
        assertEquals("32,31,", consult["issues"].asString)
        assertEquals("149", consult["amount"].asString)
    }
}
