package app.feedback2

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.opdBenefits.GMCBenefitsDetailActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10.1 policies on the Benefits tab: the member's group policy is listed with its cover; tapping it opens its details. */
@RunWith(RobolectricTestRunner::class)
class BenefitsTabTest {

    @Test
    fun thePolicyIsListedAndOpensItsDetails() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500084"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = NewInsureTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.binding.recyclerView
        awaitMain { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(shownTexts(list).containsAll(listOf("Your policies", "Group Health Cover", "Group Health Insurer", "5,00,000")))

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.backgroundLayout)!!.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(GMCBenefitsDetailActivity::class.java.name, details.component!!.className)
        assertEquals(501, details.getIntExtra("policy_id", -1))
    }
}
