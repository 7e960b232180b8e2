package com.ixbelio.android.activity

import app.dialogs2.TermsDialog
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up with an organisation: terms accepted, the work e-mail is verified and the employer's benefits are activated. */
@RunWith(RobolectricTestRunner::class)
class OrganisationEmailTest {

    @Test
    fun aWorkEmailActivatesTheEmployersBenefits() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9000000031"))

        val options = Robolectric.buildActivity(LoginOptionsActivityNew::class.java).setup().get()
        options.binding.leftLayout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (options.supportFragmentManager.findFragmentByTag(TermsDialog.TAG) as TermsDialog).binding.termsLayout.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EnterOrganisationEmailActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(EnterOrganisationEmailActivity::class.java, next).setup().get()
        screen.binding.inputField.setText("asha@acme.example")
        screen.binding.includedToolbar.label.performClick()
        awaitMain { screen.isFinishing }
        assertEquals(OrganizationBenefitsActivated::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("Acme Industries", backend.sponsor("9000000031")!!.get("sponsorName").asString)
        assertEquals("asha@acme.example", backend.email("9000000031"))
    }
}
