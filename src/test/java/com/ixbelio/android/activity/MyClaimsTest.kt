package com.ixbelio.android.activity

import android.view.View
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J10.2 see all my claims: the list shows the claim the member raised. */
@RunWith(RobolectricTestRunner::class)
class MyClaimsTest {

    @Test
    fun raisedClaimIsListed() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500051")
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(token)
        post("gmc/claim-v2", """{"centerName":"City Care Hospital","admissionDate":"2026-12-01","diagnosis":"A90",
            "claimAmount":"45000","roomType":"Twin sharing","claimType":"cashless"}""", token).close()

        val activity = Robolectric.buildActivity(MyClaimsActivity::class.java).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }
        assertEquals(View.GONE, activity.binding.footerLayout.visibility)
        assertEquals(listOf("City Care Hospital"), activity.viewModel.myClaimResponse.value.data!!.claims.map { it.heading })
        assertEquals(1, activity.adapter.itemCount)
    }
}
