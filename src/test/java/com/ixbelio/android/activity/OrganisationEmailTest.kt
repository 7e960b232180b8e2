package com.ixbelio.android.activity

import android.widget.ImageView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.signUp
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1.4 a new user signs up with their organisation: terms accepted, the work e-mail is verified and the employer's benefits are activated; an e-mail of no known organisation can be kept without them. */
@RunWith(RobolectricTestRunner::class)
class OrganisationEmailTest {

    /** Signs [phone] up with their organisation, the terms accepted, and returns the e-mail screen it opens. */
    private fun organisationEmailScreen(backend: BackendServer, phone: String): EnterOrganisationEmailActivity {
        val options = signUp(backend, phone) as LoginOptionsActivityNew
        tap(options, "With my organisation e-mail")
        return open(tap(options, "Accept and continue")!!) as EnterOrganisationEmailActivity
    }

    @Test
    fun aWorkEmailActivatesTheEmployersBenefits() {
        val backend = BackendServer.local()
        val screen = organisationEmailScreen(backend, "9220000041")
        screen.binding.inputField.setText("asha@acme.example")
        val activated = open(tap(screen, "Confirm") ?: started(OrganizationBenefitsActivated::class.java))
        assertEquals("Acme Industries", backend.sponsor("9220000041")!!.get("sponsorName").asString)
        assertEquals("asha@acme.example", backend.email("9220000041"))
        awaitMain { activated.findViewById<ImageView>(R.id.logo).drawable != null } // the employer's logo
        assertEquals(OneLastStepActivityNew::class.java.name, tap(activated, "Get started")!!.component!!.className)
    }

    @Test
    fun anEmailOfNoKnownOrganisationCanBeKeptWithoutBenefits() {
        val backend = BackendServer.local()
        val screen = organisationEmailScreen(backend, "9220000042")
        screen.binding.inputField.setText("asha@elsewhere.example")
        tap(screen, "Confirm")
        assertEquals(OneLastStepActivityNew::class.java.name, tap(screen, "Continue with this email")!!.component!!.className)
        awaitMain { backend.email("9220000042") != null }
        assertEquals("asha@elsewhere.example", backend.email("9220000042"))
        assertEquals(null, backend.sponsor("9220000042"))
    }
}
