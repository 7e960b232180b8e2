package com.ixbelio.android.activity

import android.view.View
import android.widget.ImageView
import app.dialogs2.TermsDialog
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

/** J1.4 a new user signs up with their organisation: terms accepted, the work e-mail is verified and the employer's benefits are activated. */
@RunWith(RobolectricTestRunner::class)
class OrganisationEmailTest {

    @Test
    fun aWorkEmailActivatesTheEmployersBenefits() {
        val backend = BackendServer.local()
        val options = signUp(backend, "9220000041") as LoginOptionsActivityNew
        tap(options, "With my organisation e-mail")
        awaitMain { options.supportFragmentManager.findFragmentByTag(TermsDialog.TAG)?.view != null }
        options.supportFragmentManager.findFragmentByTag(TermsDialog.TAG)!!.requireView().findViewById<View>(R.id.save_button).performClick()

        val screen = open(started(EnterOrganisationEmailActivity::class.java)) as EnterOrganisationEmailActivity
        screen.binding.inputField.setText("asha@acme.example")
        val activated = open(tap(screen, "Confirm") ?: started(OrganizationBenefitsActivated::class.java))
        assertEquals("Acme Industries", backend.sponsor("9220000041")!!.get("sponsorName").asString)
        assertEquals("asha@acme.example", backend.email("9220000041"))
        awaitMain { activated.findViewById<ImageView>(R.id.logo).drawable != null } // the employer's logo
        activated.findViewById<View>(R.id.get_started_layout).performClick()
        assertEquals(OneLastStepActivityNew::class.java.name, started().component!!.className)
    }
}
