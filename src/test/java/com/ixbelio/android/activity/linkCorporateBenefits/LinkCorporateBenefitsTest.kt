package com.ixbelio.android.activity.linkCorporateBenefits

import androidx.navigation.fragment.NavHostFragment
import com.ixbelio.android.Fragment.linkCorporateBenefits.LinkCorporateFragment
import com.ixbelio.android.Fragment.linkCorporateBenefits.VerificationSentFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10.3 link employer benefits: a valid work e-mail leads to the verification-sent page naming it. */
@RunWith(RobolectricTestRunner::class)
class LinkCorporateBenefitsTest {

    @Test
    fun workEmailIsSentForVerification() {
        val activity = Robolectric.buildActivity(LinkCorporateBenefitsActivity::class.java).setup().get()
        val pages = (activity.supportFragmentManager.findFragmentById(R.id.link_corporate_nav_host) as NavHostFragment).childFragmentManager
        val entry = pages.primaryNavigationFragment as LinkCorporateFragment
        entry.binding.inputEditText.setText("ravi@work.example")
        tap(activity, "Submit")
        pages.executePendingTransactions()
        val sent = pages.primaryNavigationFragment as VerificationSentFragment
        assertEquals("Verification email sent to ravi@work.example", sent.binding.verificationSentLabel.text.toString())
    }
}
