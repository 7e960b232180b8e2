package com.ixbelio.android.dorlevik.activity

import com.ixbelio.android.presenter.assertReadable
import android.view.KeyEvent
import app.dialogs.FeedbackDialogFragment
import app.dialogs.WorkoutFeedbackDialog
import backend.BackendServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.joinLive
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * J13.3 live sessions: from the Home tab's live sessions, the session calendar of tomorrow registers the user for a
 * session's slot, its card's words readable; the employer's programme calendar books a seat in a programme; a session running now is joined from
 * its Home card, in the live player playing the stand-in's stream, and the rating given when the stream ends reaches the backend;
 * a touch on a live card's body opens the session's sheet, where a touch on a slot's time signs up for it, a second slot
 * then asks to confirm and its Join signs up for it too and, the sheet opened again, its live slot joins the session by touch.
 */
@RunWith(RobolectricTestRunner::class)
class LiveSessionSignUpTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the card's words drawn as on a device
    fun aSlotOfTomorrowIsRegisteredFor() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000091")
        val calendar = open(tap(main, "All sessions")!!) as SessionCalenderActivity
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        tap(calendar, SimpleDateFormat("dd").format(tomorrow.time))
        // the slot's card: its words readable on the card's purple, and its Register
        awaitMain { com.ixbelio.android.presenter.screenTexts(calendar).contains("Register") }
        fun find(view: android.view.View): android.widget.TextView? = view.takeIf { it.isShown }?.let { shown ->
            (shown as? android.widget.TextView)?.takeIf { it.text.toString() == "Register" } ?: (shown as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } } }
        val register = find(calendar.window.decorView)!!
        val card = generateSequence(register as android.view.View) { it.parent as? android.view.View }.first { it.findViewById<android.view.View>(R.id.textView51) != null }
        awaitMain { card.findViewById<android.widget.ImageView>(R.id.imageView38).drawable is android.graphics.drawable.BitmapDrawable } // the session's picture, served by the backend
        for (words in listOf(R.id.textView51, R.id.textView52, R.id.textView50).map { card.findViewById<android.widget.TextView>(it) } + register) {
            val (shown, behind) = drawnColours(words)
            assertTrue("${words.text}: ${Integer.toHexString(shown)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(shown, behind) >= 4.5)
        }
        tap(calendar, "Register")
        awaitMain { backend.liveSignups("9728000091").isNotEmpty() }
        // The first slot of tomorrow: Morning Yoga Flow at 7:00 AM
        assertEquals(setOf("71/1"), backend.liveSignups("9728000091"))
    }

    @Test
    fun aSeatInAnEmployerProgrammeIsBooked() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000093")
        val programmes = open(tap(main, "View calendar")!!) as com.ixbelio.android.activity.EnrollMentProgramListActivity
        // the card's picture, served by the backend, is drawn
        fun find(view: android.view.View): android.view.View? = (view as? android.widget.TextView)?.takeIf { it.text.toString() == "View calendar" }
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val card = generateSequence(find(main.window.decorView)) { it.parent as? android.view.View }.first { it.findViewById<android.view.View>(R.id.image) != null }
        awaitMain { card.findViewById<android.widget.ImageView>(R.id.image).drawable is android.graphics.drawable.BitmapDrawable }
        tap(programmes, "I'll Attend")
        awaitMain { backend.programBookings("9728000093").isNotEmpty() }
        // Today's programme: Managing stress at work
        assertEquals(setOf(81), backend.programBookings("9728000093"))
        awaitMain { com.ixbelio.android.presenter.shownTexts(programmes.window.decorView).contains("Attending") }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picked reason's words drawn as on a device
    fun aSessionRunningNowIsJoinedAndRated() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000092")
        val player = open(joinLive(main, "Desk Break Stretch")!!) as LivePlayerActivity
        awaitMain { player.session != null }
        assertEquals("Desk Break Stretch", player.session.title)
        assertEquals(backend.baseUrl() + "/v3/tik/live-session/73/stream.m3u8",
            player.findViewById<PlayerView>(R.id.player).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The stream's end, which no media decoder can reach here, is handed to the player's listener as the device would.
        (LivePlayerActivity::class.java.getDeclaredField("playerListener").apply { isAccessible = true }.get(player) as Player.Listener)
            .onPlaybackStateChanged(Player.STATE_ENDED)
        val moods = player.sheet<WorkoutFeedbackDialog>().binding
        awaitMain { drawn(moods.ratingIcon2) != null }
        touch(moods.ratingIcon2)
        val rating = player.sheet<WorkoutFeedbackDialog>().childFragmentManager.run { executePendingTransactions(); fragments.single() as FeedbackDialogFragment }
        tap(player, "Instructor")
        // the picked reason's white words read on its blue (blue_round_bg_8), an unpicked one's grey words on white
        assertReadable(listOf(rating.binding.reasonOption3.label, rating.binding.reasonOption1.label))
        rating.binding.commentEditText.setText("Loved it")
        tap(player, "Submit")
        awaitMain { backend.liveReviews("9728000092").isNotEmpty() }
        assertEquals(listOf("73", "Awesome", "[Instructor]", "Loved it"),
            backend.liveReviews("9728000092").single().run { listOf("sessionId", "feedback", "tags", "remark").map { get(it).asString } })
    }

    @Test
    fun aRunningSlotIsJoinedFromTheSessionsSheet() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000094")
        joinLive(main, "Desk Break Stretch", R.id.parent)
        // The sheet lists the session's slots of today, the one running now live; the member signs up for the one 12 hours on
        val later = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 12) }
        val time = SimpleDateFormat("h:00 a", Locale.US).format(later.time)
        tap(main, time)
        tap(main, "Confirm")
        // The sign-up answered, the sheet offers to add the slot to the calendar
        awaitTexts(main, "Add to calendar")
        assertEquals(setOf("73/" + (7300 + later.get(Calendar.HOUR_OF_DAY))), backend.liveSignups("9728000094"))
        fun back() = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.run { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        // Back closes the calendar offer; in the same sheet the slot an hour on asks to confirm, and its Join signs up for it
        back()
        tap(main, SimpleDateFormat("h:00 a", Locale.US).format(later.timeInMillis + 3600_000))
        tap(main, "Join")
        awaitMain { backend.liveSignups("9728000094").size == 2 }
        // Back closes the calendar offer, the sheet's back icon the sheet; the sheet opened again shows the slots signed up for among the others
        back()
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<Any> = manager.fragments.flatMap { fragments(it.childFragmentManager) + it }
        touch(fragments(main.supportFragmentManager).filterIsInstance<dorlevik.ui.LiveSessionDetailSheet>().single().binding.backIcon)
        awaitMain { ShadowDialog.getShownDialogs().none { it.isShowing } }
        joinLive(main, "Desk Break Stretch", R.id.parent)
        awaitTexts(main, time, "Live now")
        // A cross cancels its sign-up; the sheet draws its slots again on the answer
        val slot = fragments(main.supportFragmentManager).filterIsInstance<dorlevik.ui.LiveSessionDetailSheet>().last().binding.notesLayout.getChildAt(1)
        tap(main, R.id.crossImageView)
        awaitMain { backend.liveSignups("9728000094").size == 1 && slot.parent == null }
        val player = open(tap(main, "Live now")!!) as LivePlayerActivity
        awaitMain { player.session != null }
        assertEquals(backend.baseUrl() + "/v3/tik/live-session/73/stream.m3u8",
            player.findViewById<PlayerView>(R.id.player).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
