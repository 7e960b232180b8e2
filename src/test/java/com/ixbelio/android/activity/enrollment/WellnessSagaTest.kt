package com.ixbelio.android.activity.enrollment

import android.view.View
import app.enrollment.dialog.BuyWellnessChallengeDialogFragment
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

/** Buying the Wellness Saga with fitcoins: how it works leads to the buy screen, and confirming joins the challenge. */
@RunWith(RobolectricTestRunner::class)
class WellnessSagaTest {

    @Test
    fun confirmingTheBuyJoinsTheChallenge() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500073"))
        val intent = HowItWorksEnrollmentActivity.createIntent(RuntimeEnvironment.getApplication(), 7, 50, 120)
        val howItWorks = Robolectric.buildActivity(HowItWorksEnrollmentActivity::class.java, intent).setup().get()
        awaitMain { howItWorks.binding.stepsPager.adapter!!.count > 0 }
        howItWorks.binding.nextText.performClick()

        val buy = Robolectric.buildActivity(BuyWellnessSagaChallengeActivity::class.java,
            shadowOf(howItWorks).nextStartedActivity).setup().get()
        buy.binding.contentLayout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = buy.supportFragmentManager.findFragmentByTag(BuyWellnessChallengeDialogFragment.TAG) as BuyWellnessChallengeDialogFragment
        assertEquals("120 coins", dialog.binding.ctaSection.subtitleText.text.toString())
        dialog.binding.ctaSection.bottomLayout.performClick()
        awaitMain { dialog.binding.footerSection.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog.binding.footerSection.root.visibility)
    }
}
