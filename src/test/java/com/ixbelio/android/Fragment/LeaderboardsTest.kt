package com.ixbelio.android.Fragment

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.WalkathonActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapWebCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15.2 leaderboards: the walkathon, opened from its Home card: its individual board ranks the walkers by synced steps, in a team or not (their steps readable on their rows), its Team tab the teams. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsTest {

    private fun walker(backend: BackendServer, phone: String, name: String, team: String?, steps: Int) {
        val token = signIn(backend, phone)
        post("new-auth/register-details", """{"name":"$name","dob":"1990-01-01","gender":"F"}""", token).close()
        team(token, team, steps)
    }

    private fun team(token: String, team: String?, steps: Int) {
        if (team != null) post("teams/create", """{"teamName":"$team","challengeId":"41"}""", token).close()
        post("users/data-sync", """{"fitnessData":[{"date":1765756800000,"steps":$steps}]}""", token).close()
    }

    @Test
    fun individualAndTeamBoardsRankBySteps() {
        val backend = BackendServer.local()
        walker(backend, "9876500181", "Ravi", "Striders", 8000)
        walker(backend, "9876500183", "Kiran", null, 5000) // walks on her own
        val main = mainScreen(backend, "9876500182", "Asha")
        team(Visit.getInstance().userPrefs.authToken, "Pacers", 3000)
        val activity = open(tapWebCard(main, "Walkathon")!!) as WalkathonActivity
        val screen = activity.window.decorView
        awaitMain { "Asha" in shownTexts(screen) }
        val people = shownTexts(screen)
        assertTrue(people.toString(), people.lastIndexOf("Ravi") in 0 until people.lastIndexOf("Kiran") && people.lastIndexOf("Kiran") < people.lastIndexOf("Asha"))
        val kiran = ArrayList<View>().apply { screen.findViewsWithText(this, "Kiran", View.FIND_VIEWS_WITH_TEXT) }.last { it.id == R.id.user_name }.parent as View
        val steps = kiran.findViewById<TextView>(R.id.action_count) // her steps, readable on her row
        assertTrue(steps.text.toString(), steps.text.toString() == "5000" && ColorUtils.calculateContrast(steps.currentTextColor, (kiran.background as ColorDrawable).color) >= 4.5)
        assertEquals("her picture 40dp, not 0 px", 120, kiran.findViewById<View>(R.id.user_thumb).height)

        tap(activity, "Team")
        awaitMain { "Pacers" in shownTexts(screen) }
        val teams = shownTexts(screen)
        assertTrue(teams.toString(), teams.lastIndexOf("Striders") in 0 until teams.lastIndexOf("Pacers"))
        val mine = ArrayList<View>().apply { screen.findViewsWithText(this, "Pacers", View.FIND_VIEWS_WITH_TEXT) }
            .filter { it.id == R.id.user_name }.map { it.parent as View }.first { it.findViewById<View>(R.id.manage).isShown } // her team's row, with MANAGE
        assertTrue("her team's row reads", shownWords(mine).all { ColorUtils.calculateContrast(it.currentTextColor, (mine.background as ColorDrawable).color) >= 4.5 })
    }
}
