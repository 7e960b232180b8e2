package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J15.1 create a challenge team: the named team is made in the challenge with its maker in it, and its id goes back to the
 * caller; managing the team (opened as the dashboard's card does) then lists the maker among the teammates.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTeamTest {

    @Test
    fun theNamedTeamIsCreatedWithItsMakerInIt() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500077")
        post("new-auth/register-details", """{"name":"Ravi","dob":"1990-01-01","gender":"M"}""", token).close()
        Visit.getInstance().userPrefs.setAuthToken(token)
        com.ixbelio.android.OkHttp.OkHttpRequests() // the stored token is read as at the app's start
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity::class.java)
            .putExtra("challengeId", "31").putExtra("challengeTitle", "Walkathon")
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.team_name).setText("Striders")
        activity.findViewById<android.view.View>(R.id.btn_create_team).performClick()
        awaitMain { activity.isFinishing }

        val teamId = shadowOf(activity).resultIntent.getStringExtra("teamId")!!.toInt()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val team = backend.team(teamId)!!
        assertEquals("Striders" to "31", team.get("teamName").asString to team.get("challengeId").asString)
        assertEquals(1, team.getAsJsonArray("members").size())

        val manage = Robolectric.buildActivity(TeamManagementActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TeamManagementActivity::class.java).putExtra("challengeId", "31").putExtra("dashboard", true)).setup().get()
        val members = manage.findViewById<RecyclerView>(R.id.contacts_list)
        awaitMain { members.adapter?.itemCount == 1 }
        assertEquals(listOf("Your Teammates", "Ravi"), shownTexts(members).take(2))
    }
}
