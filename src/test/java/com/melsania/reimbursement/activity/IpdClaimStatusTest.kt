package com.melsania.reimbursement.activity

import api.endpoints.ApiUrls
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J9.5 track an IPD claim: the status screen shows the raised claim's timeline and details. */
@RunWith(RobolectricTestRunner::class)
class IpdClaimStatusTest {

    @Test
    fun raisedClaimShowsItsStatus() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val token = signIn(backend, "9876500032")
        SessionManager.getInstance(app).setAuthToken(token)
        val claim = """{"centerName":"City Care Hospital","admissionDate":"2026-12-20","diagnosis":"Dengue fever","claimAmount":"45000","roomType":"Twin sharing","claimType":"cashless"}"""
        val claimId = OkHttpClient().newCall(Request.Builder().url("${ApiUrls.apiRoot}/gmc/claim-v2").header("Authorization", token)
            .post(claim.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()).getInt("claimId") }

        val activity = Robolectric.buildActivity(ClaimStatusActivityNew::class.java,
            ClaimStatusActivityNew.createIntent(app, claimId, false)).setup().get()
        val list = activity.binding.recyclerView
        awaitMain { list.adapter!!.itemCount > 0 }
        val shown = shownTexts(list)
        assertTrue(shown.contains("Intimation received"))
        assertTrue(shown.containsAll(listOf("Dengue fever", "2026-12-20", "₹ 45000")))
    }
}
