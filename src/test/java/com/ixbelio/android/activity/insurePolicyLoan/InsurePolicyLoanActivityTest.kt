package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.ClaimIntimationFormFragment
import com.ixbelio.android.Fragment.insurePolicyLoan.LoanApprovalFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** J11.1 start: the loan offer card opens the loan host, which shows the 3 steps; step 1 opens the intimation form. */
@RunWith(RobolectricTestRunner::class)
class InsurePolicyLoanActivityTest {

    @Test
    fun theStepsShowAndStepOneOpensTheIntimationForm() {
        val started = Intent(RuntimeEnvironment.getApplication(), InsurePolicyLoanActivity::class.java)
        val activity = Robolectric.buildActivity(InsurePolicyLoanActivity::class.java, started).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.insure_policy_loan_nav_host) as NavHostFragment
        assertTrue(shownTexts(host.requireView()).contains("Get Hospitalisation Loans in 3 Easy Steps"))

        (host.childFragmentManager.primaryNavigationFragment as LoanApprovalFragment).binding.listContainer.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ClaimIntimationFormFragment)
    }
}
