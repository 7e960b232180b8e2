package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An invite code applied on the profile step links the new user to the employer that issued it. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {

    @Test
    fun anInviteCodeActivatesTheEmployersBenefits() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9000000032"))
        val screen = Robolectric.buildActivity(OneLastStepActivityNew::class.java).setup().get()
        screen.binding.emailInput.setText("ACME2024")
        screen.binding.titleText.performClick()
        awaitMain { screen.binding.labelText.text.isNotEmpty() }
        assertEquals("Acme Industries benefits applied", screen.binding.labelText.text.toString())
        assertEquals(42, backend.sponsor("9000000032")!!.get("sponsorId").asInt)
    }
}
