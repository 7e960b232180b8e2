package com.ixbelio.android.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapWebCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J15.1 challenge teams, from the Home tab's walkathon card: the user, invited by no team, searches a colleague's team
 * by its name and asks to join it (its row's avatar beside its name), creates a team (its screen names the challenge),
 * invites a colleague by e-mail, accepts a colleague's join request from the team tab's Manage, and deletes the team
 * from its page, where the teammate's steps are readable on her row and back and delete take a finger.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTeamTest {

    @Test
    fun aTeamIsCreatedFilledAndDeleted() {
        val backend = BackendServer.local()
        val meena = signIn(backend, "9876527101")
        post("new-auth/register-details", """{"name":"Meena","dob":"1990-01-01","gender":"F"}""", meena).close()
        val ravi = signIn(backend, "9876527103")
        post("new-auth/register-details", """{"name":"Ravi","dob":"1990-01-01","gender":"M"}""", ravi).close()
        post("teams/create", """{"teamName":"Sunrise Striders","challengeId":"41"}""", ravi).close()
        val main = mainScreen(backend, "9876527102", "Asha")
        val walkathon = open(tapWebCard(main, "Walkathon")!!) as WalkathonActivity

        val manage = open(tap(walkathon, "Create / Join Team")!!) as TeamManagementActivity
        fun colour(drawable: android.graphics.drawable.Drawable) = (drawable as? ColorDrawable)?.color
            ?: (drawable as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor
        val bar = walkathon.findViewById<View>(R.id.top_bar) // the walkathon's title bar, its words readable
        assertTrue(ColorUtils.calculateContrast(walkathon.findViewById<TextView>(R.id.top_bar_title).currentTextColor, colour(bar.background)) >= 4.5)
        val button = walkathon.findViewById<com.google.android.material.button.MaterialButton>(R.id.create)
        val card = button.parent as View // its card's words readable on both ends of its gradient, and on its button
        for (end in (card.background as android.graphics.drawable.GradientDrawable).colors!!)
            assertTrue(ColorUtils.calculateContrast(card.findViewById<TextView>(R.id.title).currentTextColor, end) >= 4.5)
        assertTrue(ColorUtils.calculateContrast(button.currentTextColor, button.backgroundTintList!!.getColorForState(button.drawableState, 0)) >= 4.5)
        awaitMain { manage.findViewById<View>(R.id.btn_create_team).hasOnClickListeners() }
        val create = manage.findViewById<View>(R.id.layout_create_team) // its words readable on their card
        assertTrue(ColorUtils.calculateContrast(create.findViewById<TextView>(R.id.add_team_title).currentTextColor, (create.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 4.5)
        // Asha, invited by no team, finds Ravi's by its name and asks to join it: its row shows its leader, strength and cap
        manage.findViewById<EditText>(R.id.contact_search).setText("Sunrise")
        awaitTexts(manage, "Sunrise Striders", "Leader: Ravi, Strength: 1 / 5", "Request")
        besideItsName(manage, "Sunrise Striders", R.id.teamLeaderName, R.id.joinTeamBtn)
        tap(manage, "Request")
        awaitTexts(manage, "Pending!")
        assertEquals("The team leader has been notified!", ShadowToast.getTextOfLatestToast())
        val sunrise = generateSequence(1) { it + 1 }.first { backend.team(it)!!.get("teamName").asString == "Sunrise Striders" }
        assertTrue(get("teams/members/$sunrise", ravi).body!!.string().contains("\"name\":\"Asha\"")) // among Ravi's join requests
        tap(manage, "Create team")
        pickIn<CreateTeamActivity>(manage) {
            assertEquals("Monsoon Walkathon", it.findViewById<TextView>(R.id.txt_challenge_title).text.toString())
            it.findViewById<EditText>(R.id.team_name).setText("Monsoon Movers")
            tap(it, "Create team")
        }
        awaitTexts(manage, "Your Teammates", "Asha")
        val asha = besideItsName(manage, "Asha", R.id.contactPhone, R.id.inviteButton)
        assertEquals("her initials drawn 40dp, not 0 px", 120, drawn(asha.findViewById(R.id.placeHolderView))?.height())
        manage.findViewById<EditText>(R.id.invite_new_email).setText("ravi@corp.example")
        tap(manage, "Invite")
        awaitTexts(manage, "ravi@corp.example", "Invited!")
        val teamId = generateSequence(1) { it + 1 }.first { backend.team(it)!!.get("teamName").asString == "Monsoon Movers" }

        post("teams/members/join-request", """{"teamId":"$teamId","challengeId":"41"}""", meena).close()
        tap(walkathon, "Team")
        val team = open(tap(walkathon, "MANAGE")!!) as TeamManagementActivity
        tap(team, R.id.acceptBtn)
        awaitMain { backend.team(teamId)!!.getAsJsonArray("members").size() == 2 }

        val page = open(tap(walkathon, "Monsoon Movers")!!) as PersonalTeamPageActivity
        awaitTexts(page, "Meena")
        val teammate = ArrayList<View>().apply { page.window.decorView.findViewsWithText(this, "Meena", View.FIND_VIEWS_WITH_TEXT) }
            .single { it.id == R.id.user_name }.parent as View // her row
        val steps = teammate.findViewById<TextView>(R.id.action_count)
        assertTrue("Meena's steps are readable on her row", ColorUtils.calculateContrast(steps.currentTextColor, (teammate.background as ColorDrawable).color) >= 4.5)
        for (icon in listOf(R.id.back, R.id.icon_delete)) // back and delete take a finger (48dp)
            assertTrue(drawn(page.findViewById(icon))!!.run { width() >= 144 && height() >= 144 })
        tap(page, R.id.icon_delete)
        tap(page, "Delete")
        awaitMain { page.isFinishing }
        assertTrue(backend.team(teamId)!!.has("deleted"))
    }

    /**
     * The list row of [screen] named [name]: its letter avatar is drawn beside the name (level with it, before it), and
     * the row is as tall as its header, words ([name] over [under]) and [button] need, side by side. Returns the row.
     */
    private fun besideItsName(screen: android.app.Activity, name: String, under: Int, button: Int): View {
        val words = ArrayList<View>().apply { screen.window.decorView.findViewsWithText(this, name, View.FIND_VIEWS_WITH_TEXT) }
            .single { it.id == R.id.contactName || it.id == R.id.teamName }
        val row = generateSequence(words) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val avatar = drawn(row.findViewById(R.id.placeHolderView))!!
        val named = drawn(words)!!
        assertTrue("$name's avatar $avatar beside its name $named", avatar.right <= named.left && avatar.top < named.bottom && named.top < avatar.bottom)
        val header = row.findViewById<View>(R.id.title).run { if (visibility == View.GONE) 0 else height }
        val content = header + maxOf(avatar.height(), words.height + row.findViewById<View>(under).height, row.findViewById<View>(button).height)
        assertTrue("$name's row ${row.height} px for $content px of content", row.height <= content)
        return row
    }
}
