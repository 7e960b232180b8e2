package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.view.View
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
import org.robolectric.shadows.ShadowToast

/** Upgrading the fitness programme: the offered upgrade is shown with its burns, and accepting it upgrades the plan. */
@RunWith(RobolectricTestRunner::class)
class PlanUpgradeTest {

    @Test
    fun acceptingTheOfferedUpgrade() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500075"))
        val intent = Intent(RuntimeEnvironment.getApplication(), StatsComparisionActivity::class.java)
        val activity = Robolectric.buildActivity(StatsComparisionActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.contentCard.visibility == View.VISIBLE }
        assertEquals("Upgrade your plan", activity.binding.serviceTitle.text.toString())
        assertEquals("420 Kcal", activity.binding.includedPrice.valueOne.text.toString())

        activity.binding.includedRating.containerParent.performClick()
        awaitMain { activity.isFinishing }
        assertEquals("Plan successfully upgraded", ShadowToast.getTextOfLatestToast())
    }
}
