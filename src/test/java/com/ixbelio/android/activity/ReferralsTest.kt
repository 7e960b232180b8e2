package com.ixbelio.android.activity

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.screenTexts
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J16.3 refer colleagues: from the Home tab's invite card two numbers are invited by SMS and a repeated one is refused
 * as a duplicate; one invitee signs up, and the invites list each with its status and the reward earned. The Account tab's referral row shows the user's code and the invites, the
 * joined one counted; the invite challenge's Home card ranks the user on its leaderboard.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralsTest {

    @Test
    fun invitedNumbersAreListedAndRanked() {
        val backend = BackendServer.local()
        post("offers/apply", """{"magicCode":"ACME2024"}""", signIn(backend, "9876500031")).close() // a sponsor with FIT rewards
        val main = mainScreen(backend, "9876500031", "Asha")
        fun inviteCard(view: android.view.View): android.view.View? = when { // the card that holds the invite button
            !view.isShown -> null
            view.id == R.id.parent1 && view.findViewById<android.view.View>(R.id.invite_button) != null -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inviteCard(view.getChildAt(it)) }
            else -> null
        }
        var waited = 0
        awaitMain { inviteCard(main.window.decorView) != null || (++waited % 20 == 0 && scroll(main.window.decorView) && false) }
        touch(inviteCard(main.window.decorView)!!)
        val invite = open(started(ReferAndEarnOpdActivity::class.java))
        fun send(phone: String, reply: String) {
            val toasts = ShadowToast.shownToastCount()
            invite.findViewById<EditText>(R.id.phoneNo).setText(phone)
            tap(invite, "Send invite")
            awaitMain { ShadowToast.shownToastCount() > toasts }
            assertEquals(reply, ShadowToast.getTextOfLatestToast())
        }
        send("9876500032", "SMS sent")
        send("9876500033", "SMS sent")
        send("9876500032", "Duplicate Request")
        signIn(backend, "9876500033")
        val sent = open(tap(invite, "See your invites")!!) // of the 2 invited, 1 joined, who earned the invite reward
        awaitMain { "1/2" in shownTexts(sent.window.decorView) }
        val shown = screenTexts(sent) // each invitee's row: name, phone • invite date, status; no "not invited anyone yet"
        assertEquals(listOf("1/2", "Joined / invited", "100 FIT", "Rewards earned"), shown.subList(shown.indexOf("1/2"), shown.indexOf("1/2") + 4))
        assertTrue(shown.none { it.startsWith("You have not invited anyone yet") })
        val invitees = shown.joinToString("|")
        assertTrue(invitees, Regex("""9876500032\|9876500032 • \d{2} \w+ \d{4}\|Invited\|9876500033\|9876500033 • \d{2} \w+ \d{4}\|Joined""").containsMatchIn(invitees))

        main.tab("Account")
        val refer = open(tap(main, "Invite your colleagues")!!)
        awaitMain { refer.findViewById<TextView>(R.id.text3).text.isNotEmpty() }
        assertEquals("REF" + backend.user("9876500031").userId, refer.findViewById<TextView>(R.id.text3).text.toString())
        val invites = open(tap(refer, "See your invites")!!)
        val list = invites.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.adapter != null }
        awaitTexts(invites, "1", "Successful invites", "100", "FIT coins earned") // the joined one and the reward for it
        assertEquals(2, list.adapter!!.itemCount)

        main.tab("Home")
        val board = open(tap(main, "Refer now")!!)
        awaitMain { "You" in shownTexts(board.window.decorView) } // the user's own row, first with 2 invites
        val rows = shownTexts(board.window.decorView)
        assertEquals(listOf("You", "1", "2"), rows.subList(rows.indexOf("You"), rows.indexOf("You") + 3))
    }
}
