package app.feedback2

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J10.1 policies on the Benefits tab: both policies are listed; the OPD policy shows the member's e-card, wallet and benefits, and the e-card downloads as a PDF to view. */
@RunWith(RobolectricTestRunner::class)
class BenefitsTabTest {

    @Test
    fun thePoliciesAreListedAndTheECardDownloads() {
        val main = mainScreen(BackendServer.local(), "9872600101", "Asha Rao")
        main.tab("Benefits")
        awaitTexts(main, "Your policies", "Group Health Cover", "OPD Wallet Cover")
        val policy = open(tap(main, "OPD Wallet Cover")!!)
        awaitTexts(policy, "Asha Rao", "OPD-2026-0601", "₹ 25,000/", "Claim your OPD bills")

        val viewer = awaitStarted(policy) { tap(policy, "Download e-card") }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        val pdf = RuntimeEnvironment.getApplication().contentResolver.openInputStream(viewer.data!!)!!.reader().readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("E-card: Asha Rao, OPD Wallet Cover OPD-2026-0601"))
    }
}
