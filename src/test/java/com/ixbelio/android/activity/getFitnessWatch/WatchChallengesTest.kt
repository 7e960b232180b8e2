package com.ixbelio.android.activity.getFitnessWatch

import android.view.View
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * J14.2 the smartwatch programme's challenges, from the Home tab's challenge card: a 10,000-step day synced this month
 * completes the steps task and earns its cashback; last month's 10,000-step day is a past challenge whose earnings
 * show, with the done task's icon, each month's row as tall as its words, its progress and its arrow drawn, its tasks shown once it is opened;
 * the sprint card opens its leaderboard of this week's steps. The watch's, the Home card's and the leaderboard's pictures load, at sizes that
 * keep their cards' words on the screen; the Home card's "playing" pill shows its sign.
 */
@RunWith(RobolectricTestRunner::class)
class WatchChallengesTest {

    @Test
    fun syncedStepsCompleteATaskPastEarningsShowAndTheSprintShowsItsLeaderboard() {
        val main = mainScreen(BackendServer.local(), "9876500191", "Meera")
        val today = LocalDate.now(ZoneOffset.UTC)
        val lastMonth = today.withDayOfMonth(1).minusDays(7) // a week before this one
        fun day(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        post("users/data-sync", """{"fitnessData":[{"date":${day(today)},"steps":11200},{"date":${day(lastMonth)},"steps":10500},""" +
            """{"date":${day(lastMonth.minusMonths(1))},"steps":10500},{"date":${day(lastMonth.minusMonths(2))},"steps":10500}]}""",
            Visit.getInstance().userPrefs.authToken).close()

        // The Home card's picture as soon as the Home shows it (scrolled to, as a tap looks for it), its picture still loading
        // (the shimmer, before the Home lays the card out again at the loaded picture's size): already as tall as a picture, not 1 px
        fun card() = main.findViewById<android.widget.ImageView?>(R.id.card)?.takeIf { drawn(it) != null }
        var waited = 0
        awaitMain { card() != null || (++waited % 20 == 0 && scroll(main.window.decorView) && card() != null) }
        with(card()!!) { assertTrue("the Home card's picture is $width x $height, showing ${drawable?.javaClass?.simpleName}", height in 144..720) }
        val activity = open(tap(main, R.id.card)!!) as ChallengesFitnessDeviceProgramActivity
        fun loaded(vararg pictures: android.widget.ImageView) = awaitMain { pictures.all { it.drawable is android.graphics.drawable.BitmapDrawable } }
        loaded(main.findViewById(R.id.card), activity.binding.toolbar.imageFilter) // the Home card's picture, not its shimmer; the watch
        val home = main.findViewById<View>(R.id.card).parent as View
        with(home.findViewById<View>(R.id.card)) { assertTrue("the Home card's picture is $width x $height", height in 144..720) }
        fun box(view: View) = IntArray(2).also(view::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertTrue(box(home.findViewById(R.id.playing_btn)).contains(box(home.findViewById(R.id.playing_btn_title)))) // "playing" on its pill
        with(home.findViewById<android.widget.ImageView>(R.id.playing_btn_icon)) { // and its sign drawn on it, at a size
            assertTrue("the playing sign is $width x $height, showing $drawable", drawable != null && width > 0 && height > 0 && box(home.findViewById(R.id.playing_btn)).contains(box(this)))
        }
        awaitMain { activity.binding.toolbar.titleText.text.isNotEmpty() }
        loaded(activity.findViewById(R.id.past_earnings_watch_icon)) // past earnings' watch, with its words on the first screen
        assertTrue(drawn(activity.findViewById(R.id.past_earnings_watch_name)) != null)
        assertTrue(!activity.findViewById<android.widget.ProgressBar>(R.id.progress_bar_past).isIndeterminate) // past earnings' bar shows its progress
        assertEquals("1/2 Challenges Completed", activity.binding.toolbar.titleText.text.toString())
        val cards = activity.binding.recyclerView
        awaitMain { "Earned ₹500 Cashback" in shownTexts(cards) }
        assertEquals("₹500 / ₹500 Earned!", activity.binding.toolbar.valueText.text.toString()) // of what the month's tasks offer
        fun logos() = (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<android.widget.ImageView>(R.id.taskLogo) }
        awaitMain { logos().size == 2 && logos().all { it.drawable != null } }
        for (logo in logos()) // each card's logo at its 48dp, not a block across the card
            assertTrue("a card's logo is ${logo.width} x ${logo.height}", logo.width in 1..144 && logo.height in 1..144)
        val sprint = (0 until cards.childCount).map { cards.getChildAt(it) }.single { "Leaderboard" in texts(it) }
        for (end in (sprint.findViewById<View>(R.id.parentLayout).background as android.graphics.drawable.GradientDrawable).colors!!) // its button's words readable on the card
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(sprint.findViewById<android.widget.TextView>(R.id.buttonTitle).currentTextColor, end) >= 4.5)

        val past = open(tap(activity, "Smartwatch")!!) as PastEarningsFDPActivity
        awaitMain { past.binding.toolbarBinding.subtitleText.text.isNotEmpty() }
        assertEquals("3/6 Challenges Completed", past.binding.toolbarBinding.subtitleText.text.toString())
        loaded(past.binding.toolbarBinding.imageFilter)
        awaitMain { past.binding.recyclerView.childCount == 3 } // three months within about a screen, not a screen each
        with((past.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.adapter.PastEarningsAdapter.PastEarningViewHolder).binding) {
            // a month with one of its two tasks done draws half its bar's share layer (not one picture across the bar)
            assertEquals(5000, (progressBar.progressDrawable as? android.graphics.drawable.LayerDrawable)?.findDrawableByLayerId(android.R.id.progress)?.level)
            assertTrue(imageView.background != null) // the month's arrow is drawn; its tasks show once the month is opened
            assertTrue(drawn(_new) == null)
            touch(titleView)
        }
        assertTrue("three months are ${past.binding.recyclerView.height} px tall", past.binding.recyclerView.height < 2400)
        val month = lastMonth.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + lastMonth.year
        assertTrue(shownTexts(past.binding.recyclerView).toString(), month in shownTexts(past.binding.recyclerView))
        val earned = (past.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.adapter.PastEarningsAdapter.PastEarningViewHolder).binding.recyclerView
        fun icon() = (earned.findViewHolderForAdapterPosition(0) as? app.adapter.ImageAdapter.ImageViewHolder)?.binding?.iconImage
        awaitMain { icon()?.drawable is android.graphics.drawable.BitmapDrawable }
        assertEquals(1, earned.adapter!!.itemCount) // the done task's icon
        assertTrue("the done task's icon is drawn", drawn(icon()!!) != null)
        val rows = (past.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.adapter.PastEarningsAdapter.PastEarningViewHolder).binding._new
        fun taskRows() = (0 until rows.childCount).map { rows.getChildAt(it) }
        awaitMain { taskRows().size == 2 && taskRows().all { it.findViewById<android.widget.ImageView>(R.id.task_completed_icon).drawable != null } }
        for (row in taskRows()) // the month's task rows, each whole on the screen
            assertTrue("a task row is ${row.width} x ${row.height}", drawn(row)?.height() == row.height)

        cards.clickRow(2, R.id.parentLayout)
        val board = open(generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.first { it.component != null }) as SmartWatchLeaderBoardActivity
        awaitMain { board.binding.leaderboardRecyclerView.findViewHolderForAdapterPosition(0) != null }
        val first = (board.binding.leaderboardRecyclerView.findViewHolderForAdapterPosition(0) as app.adapter.RankingAdapter.RankingViewHolder).binding
        assertEquals("Meera", first.root.findViewById<android.widget.TextView>(R.id.name).text.toString()) // the name above her steps
        assertEquals("11200", board.binding.cardHeaderBinding.subtitleText.text.toString()) // the user's steps this week
        loaded(board.binding.badgeImageView, board.binding.refreshImageView) // its badge and car
        // the words and the first rank are drawn on the screen, not under the pictures or below it
        for (words in listOf(board.binding.noDataTextView, board.binding.rankTextView, board.binding.cardHeaderBinding.subtitleText, first.nameView))
            assertTrue("${words.text} is drawn", drawn(words) != null)
    }
}
