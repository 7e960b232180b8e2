package com.ixbelio.android.activity.enrollment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.dashboard.FitnessPreviewAdapter
import app.enrollment.dialog.BuyWellnessChallengeDialogFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.backTo
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapWebCard
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14.4 the Wellness Saga, from its Home card: how it works (its words readable on its gradient) leads to the buy screen, which shows the challenge's preview, and confirming joins the challenge for its fitcoins (bought again, it is refused with the reason). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // how it works' words drawn as on a device
class WellnessSagaTest {

    @Test
    fun confirmingTheBuyJoinsTheChallengeForItsFitcoins() {
        val main = mainScreen(BackendServer.local(), "9876500073")
        val howItWorks = open(tapWebCard(main, "Wellness Saga")!!) as HowItWorksEnrollmentActivity
        awaitMain { howItWorks.binding.stepsPager.adapter!!.count > 0 }
        // Skip, Next and Get started read on the gradient behind them (Next's box is all words: it sits in Skip's row, on what lies behind Skip)
        val (skip, next, start) = with(howItWorks.binding) { listOf(nextText, stepsLayout.getChildAt(0) as android.widget.TextView, skipText).map(::drawnColours) }
        val read = listOf(skip, next.first to skip.second, start)
        assertTrue("$read", read.all { (shown, behind) -> androidx.core.graphics.ColorUtils.calculateContrast(shown, behind) >= 4.5 })
        val buy = open(tap(howItWorks, "Skip")!!) as BuyWellnessSagaChallengeActivity
        fun preview() = (buy.binding.listView.findViewHolderForAdapterPosition(0) as? FitnessPreviewAdapter.FitnessPreviewViewHolder)?.binding?.bannerImage
        awaitMain { preview()?.drawable is BitmapDrawable } // the challenge's preview picture, served by the stand-in
        assertEquals(listOf(1080, 1080), drawn(preview()!!)!!.run { listOf(width(), height()) }) // at its 120 x 120, across the screen
        tap(buy, "Join now")
        awaitMain { buy.supportFragmentManager.findFragmentByTag(BuyWellnessChallengeDialogFragment.TAG) != null }
        val dialog = buy.supportFragmentManager.findFragmentByTag(BuyWellnessChallengeDialogFragment.TAG) as BuyWellnessChallengeDialogFragment
        assertEquals("1000 coins", dialog.binding.ctaSection.subtitleText.text.toString())
        touch(dialog.binding.ctaSection.bottomLayout)
        awaitMain { dialog.binding.footerSection.root.visibility == View.VISIBLE }
        awaitTexts(buy, "Congratulations! You have bought the challenge", "Okay")
        val info = JsonParser.parseString(get("new-auth/login-info", Visit.getInstance().userPrefs.authToken).body!!.string()).asJsonObject
        assertEquals(880, info["userInfo"].asJsonObject["walletBalance"].asInt)

        tap(buy, "Okay")
        main.backTo() // bought again, the challenge is refused with its reason, and Done closes the screen
        val again = open(tapWebCard(main, "Wellness Saga")!!) as HowItWorksEnrollmentActivity
        awaitMain { again.binding.stepsPager.adapter!!.count > 0 }
        val refused = open(tap(again, "Skip")!!)
        tap(refused, "Join now")
        tap(refused, "Buy")
        awaitTexts(refused, "You have already joined this challenge", "Done")
        tap(refused, "Done")
        assertTrue(refused.isFinishing)
    }
}
