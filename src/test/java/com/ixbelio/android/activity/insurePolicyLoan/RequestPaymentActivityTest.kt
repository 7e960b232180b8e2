package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.ixbelio.android.Fragment.insurePolicyRequestPayment.RequestPaymentFragment
import com.ixbelio.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J11.3 start: the disbursal card opens the request-payment host on its first step. */
@RunWith(RobolectricTestRunner::class)
class RequestPaymentActivityTest {

    @Test
    fun theDisbursalHostOpensOnTheRequestStep() {
        val started = Intent(RuntimeEnvironment.getApplication(), RequestPaymentActivity::class.java)
            .putExtra("applicationId", 7).putExtra("claim_amount", 50000f)
        val activity = Robolectric.buildActivity(RequestPaymentActivity::class.java, started).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.request_payment_nav_host) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RequestPaymentFragment)
    }
}
