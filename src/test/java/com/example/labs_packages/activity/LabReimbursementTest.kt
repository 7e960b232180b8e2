package com.example.labs_packages.activity

import app.prefs.SessionManagerImpl
import backend.BackendServer
import backend.LabReimbursements
import com.example.labs_packages.mvp.DashboardActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J8.5 claim reimbursement for a lab booking: the claim for the patient, lab cart and date is filed and the labs home opens. */
@RunWith(RobolectricTestRunner::class)
class LabReimbursementTest {

    @Test
    fun theClaimForTheLabBookingIsFiled() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        SessionManagerImpl.getInstance(app).setAuthToken(signIn(backend, "9876500093"))
        val intent = ReimburseLabCheckoutActivity.createIntent(app, "Asha Rao", 41, "2026-12-01", 12)
        val checkout = Robolectric.buildActivity(ReimburseLabCheckoutActivity::class.java, intent).setup().get()
        tap(checkout, "Submit claim")
        awaitMain { shadowOf(checkout).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        val claim = LabReimbursements.of(backend.user("9876500093").userId).single()
        assertEquals(41, claim.get("patientId").asInt)
        assertEquals(12, claim.get("cartId").asInt)
        assertEquals("2026-12-01", claim.get("date").asString)
    }
}
