package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.signUp
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1.5 a new user signs up as a personal user, accepts the terms, completes the profile and applies the employer's invite code. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {

    @Test
    fun theProfileIsCompletedWithTheEmployersInviteCode() {
        val backend = BackendServer.local()
        val options = signUp(backend, "9220000051") as LoginOptionsActivityNew
        tap(options, "As a personal user")
        val step = open(tap(options, "Accept and continue")!!) as OneLastStepActivityNew
        with(step.binding) {
            addressInput.setText("Asha Rao")
            nameInput.setText("12"); phoneInput.setText("04"); pinInput.setText("1990")
            tap(step, "Female")
            emailInput.setText("ACME2024")
            tap(step, "Apply")
            awaitMain { labelText.text.isNotEmpty() }
            assertEquals("Acme Industries benefits applied", labelText.text.toString())
            tap(step, "Confirm")
        }
        started(PatientMainActivity::class.java)
        val user = backend.user("9220000051")
        assertEquals(listOf("Asha Rao", "1990-04-12", "Female"), listOf(user.name, user.dob, user.gender))
        assertEquals(42, backend.sponsor("9220000051")!!.get("sponsorId").asInt)
    }
}
