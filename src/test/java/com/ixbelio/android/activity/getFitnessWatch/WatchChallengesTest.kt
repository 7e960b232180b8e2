package com.ixbelio.android.activity.getFitnessWatch

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14.2 the smartwatch programme's challenges: a synced 10,000-step day completes the steps task and earns its cashback; the sprint card opens its leaderboard. */
@RunWith(RobolectricTestRunner::class)
class WatchChallengesTest {

    @Test
    fun syncedStepsCompleteATaskAndTheSprintShowsItsLeaderboard() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500191")
        post("new-auth/register-details", """{"name":"Meera","dob":"1990-01-01","gender":"F"}""", token).close()
        post("users/data-sync", """{"fitnessData":[{"date":1765756800000,"steps":11200}]}""", token).close()
        Visit.getInstance().userPrefs.setAuthToken(token)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengesFitnessDeviceProgramActivity::class.java).putExtra("challengeId", 3)
        val activity = Robolectric.buildActivity(ChallengesFitnessDeviceProgramActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.toolbar.titleText.text.isNotEmpty() }
        assertEquals("1/2 Challenges Completed", activity.binding.toolbar.titleText.text.toString())

        val cards = activity.binding.recyclerView
        assertTrue("Earned ₹500 Cashback" in shownTexts(cards))
        cards.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(com.ixbelio.android.R.id.parentLayout).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val board = Robolectric.buildActivity(SmartWatchLeaderBoardActivity::class.java, started).setup().get()
        assertTrue("Meera" in shownTexts(board.binding.leaderboardRecyclerView))
    }
}
