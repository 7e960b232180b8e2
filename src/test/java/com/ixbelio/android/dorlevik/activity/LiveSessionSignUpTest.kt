package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.signIn
import app.dialogs.FeedbackDialogFragment
import app.dialogs.WorkoutFeedbackDialog
import com.google.android.exoplayer2.Player
import org.robolectric.Shadows.shadowOf
import dorlevik.ui.LiveSessionDetailSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * J13.3 live sessions: from the session calendar, a session's sheet lists its slots and a picked, confirmed slot is signed up for;
 * a signed-up session that has started offers Join, which opens the live player on the joined stream, and the rating given when
 * the stream ends reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LiveSessionSignUpTest {

    @Test
    fun aConfirmedSlotIsSignedUpFor() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500231"))
        OkHttpRequests()
        val calendar = Robolectric.buildActivity(SessionCalenderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SessionCalenderActivity::class.java)).setup().get()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 7) }
        val sheet = LiveSessionDetailSheet().apply { startTimestamp = tomorrow.timeInMillis / 1000; sessionId = 71 }
        sheet.show(calendar.supportFragmentManager, "TAG")
        awaitMain { sheet.isAdded && sheet.binding.notesLayout.childCount == 3 }
        assertEquals("Morning Yoga Flow", sheet.binding.titleText.text.toString())

        ((sheet.binding.notesLayout.getChildAt(2) as ViewGroup).getChildAt(0)).performClick()
        sheet.binding.actionButton.performClick()
        awaitMain { backend.liveSignups("9876500231").isNotEmpty() }
        assertEquals(setOf("71/2"), backend.liveSignups("9876500231"))
    }

    @Test
    fun aSignedUpSessionIsJoinedAndRated() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500233")
        post("tik/live-session-signup", """{"sessionId":72,"timingsId":3}""", token).close()
        Visit.getInstance().userPrefs.setAuthToken(token)
        OkHttpRequests()
        val calendar = Robolectric.buildActivity(SessionCalenderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SessionCalenderActivity::class.java)).setup().get()
        val sheet = LiveSessionDetailSheet().apply { startTimestamp = System.currentTimeMillis() / 1000; sessionId = 72 }
        sheet.show(calendar.supportFragmentManager, "TAG")
        awaitMain { sheet.isAdded && sheet.binding.loadingLayout.visibility == View.GONE && sheet.binding.joinText.visibility == View.VISIBLE }
        sheet.binding.joinText.performClick()

        val player = Robolectric.buildActivity(LivePlayerActivity::class.java,
            shadowOf(calendar).nextStartedActivity.also { assertEquals(72, it.getIntExtra("sessionId", 0)) }).setup().get()
        awaitMain { player.session != null }
        assertEquals("Midnight Stretch", player.session.title)
        // The stream's end, which no media decoder can reach here, is handed to the player's listener as the device would.
        (LivePlayerActivity::class.java.getDeclaredField("playerListener").apply { isAccessible = true }.get(player) as Player.Listener)
            .onPlaybackStateChanged(Player.STATE_ENDED)
        player.sheet<WorkoutFeedbackDialog>().binding.ratingIcon2.performClick()
        val rating = player.sheet<WorkoutFeedbackDialog>().childFragmentManager.run { executePendingTransactions(); fragments.single() as FeedbackDialogFragment }
        rating.binding.reasonOption3.container.performClick()
        rating.binding.commentEditText.setText("Loved it")
        rating.binding.submitLayout.performClick()
        awaitMain { backend.liveReviews("9876500233").isNotEmpty() }
        assertEquals(listOf("72", "Awesome", "[Instructor]", "Loved it"),
            backend.liveReviews("9876500233").single().run { listOf("sessionId", "feedback", "tags", "remark").map { get(it).asString } })
    }
}
