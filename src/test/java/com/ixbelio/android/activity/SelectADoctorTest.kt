package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Issue
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Doctor-assistant: the assistants show with their fees; choosing one loads the payment page that books a consult for the picked issues. */
@RunWith(RobolectricTestRunner::class)
class SelectADoctorTest {

    @Test
    fun choosingAnAssistantBooksAConsultForThePickedIssues() {
        val token = signIn(BackendServer.local(), "9876503202")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val issues = arrayListOf(Issue().apply { issueId = 3 }, Issue().apply { issueId = 5 })
        val intent = Intent(Visit.getInstance(), SelectADoctorActivity::class.java).putExtra("issue", issues)
        val activity = Robolectric.buildActivity(SelectADoctorActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { list.adapter!!.itemCount == 2 }
        val shown = shownTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Nisha Kapoor", "149", "Arjun Mehta")))

        list.getChildAt(0).findViewById<View>(R.id.consult_now_button).performClick()
        val (url, auth) = paymentPage(shadowOf(activity).nextStartedActivity)
        get(url.removePrefix(ApiUrls.apiRoot + "/"), auth!!).close()

        val consult = JsonParser.parseString(get("care/online-consults-history", token).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals("Nisha Kapoor", consult["doctorName"].asString)
        assertEquals("5,3,", consult["issues"].asString)
        assertEquals("149", consult["amount"].asString)
    }
}
