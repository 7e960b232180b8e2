package com.ixbelio.android.dorlevik.activity

import android.view.View
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13.5 upgrading the fitness programme: a user with a plan who opens the fitness home is offered the upgrade with its burns, and accepting it upgrades the plan. */
@RunWith(RobolectricTestRunner::class)
class PlanUpgradeTest {

    @Test
    fun acceptingTheOfferedUpgrade() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9728000061")
        post("rex/plan", """{"queryId":1,"optionIds":[11]}""", token).close()
        post("rex/plan", """{"queryId":2,"optionIds":[22]}""", token).close()
        post("rex/plan", """{"queryId":3,"optionIds":[31],"value":70.0}""", token).close()
        post("rex/plan", """{"queryId":4,"optionIds":[41],"value":170.0}""", token).close()
        val main = mainScreen(backend, "9728000061")
        val fitness = open(tap(main, "Workouts")!!) as NewFitnessActivity
        awaitMain { shadowOf(fitness).peekNextStartedActivity() != null }
        val activity = open(shadowOf(fitness).nextStartedActivity) as StatsComparisionActivity
        awaitMain { activity.binding.contentCard.visibility == View.VISIBLE }
        assertEquals("Upgrade your plan", activity.binding.serviceTitle.text.toString())
        assertEquals("420 Kcal", activity.binding.includedPrice.valueOne.text.toString())

        tap(activity, "Yes, upgrade my plan")
        awaitMain { activity.isFinishing }
        assertEquals("Plan successfully upgraded", ShadowToast.getTextOfLatestToast())
    }
}
