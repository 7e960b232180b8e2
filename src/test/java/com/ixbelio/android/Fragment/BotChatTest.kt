package com.ixbelio.android.Fragment

import android.view.KeyEvent
import android.widget.EditText
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.back
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J5.1: the Care tab's symptom check opens the health bot's chat: the user picks an answer, searches a symptom,
 * types how long it lasts, and the conditions the bot names lead to their doctors; its cross and back leave it for the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class BotChatTest {

    /** Opens the symptom check from the Care tab of [phone]'s main screen; returns the main screen and the bot's chat, once its session is open. */
    private fun openBot(backend: BackendServer, phone: String): Pair<PatientMainActivity, BotChatFragment> {
        val main = mainScreen(backend, phone)
        main.tab("Care")
        tap(main, "Check your symptoms")
        awaitMain { main.supportFragmentManager.fragments.any { it is BotChatFragment } && backend.botChatOpen(phone) }
        return main to main.supportFragmentManager.fragments.first { it is BotChatFragment } as BotChatFragment
    }

    @Test
    fun theBotAsksFindsTheSymptomsAndSendsTheUserToTheirDoctors() {
        val backend = BackendServer.local()
        val (main, bot) = openBot(backend, "9000002410")
        val messages = bot.requireView().findViewById<android.view.View>(R.id.messages_list)
        fun drawnTexts(view: android.view.View): List<String> = if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { drawnTexts(view.getChildAt(it)) }
            else listOfNotNull((view as? android.widget.TextView)?.takeIf { drawn(it) != null }?.text?.toString())
        fun shows(text: String) = awaitMain { drawnTexts(messages).contains(text) } // drawn on the screen, as the user reads it

        shows("Hi, I am your care assistant. Who are the symptoms for?")
        tap(main, "For me")
        shows("What symptoms do you have? Tap below to search them.")
        touch(bot.requireView().findViewById<EditText>(R.id.composer_message_box))
        tap(main, "Fever")
        tap(main, "Send")
        shows("Fever")
        shows("For how many days have you had them?")
        bot.requireView().findViewById<EditText>(R.id.composer_message_box).setText("3")
        tap(main, R.id.composer_send)
        shows("Viral fever")
        // the user scrolls the chat to the bot's last card
        (messages as androidx.recyclerview.widget.RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        // "Read more" on the first condition opens its page
        val article = open(awaitStarted(main) { tap(main, "Read more") }).findViewById<android.webkit.WebView>(R.id.webview)
        val page = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(org.robolectric.Shadows.shadowOf(article).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("<h1>Viral fever</h1>") && page.contains("Rest, fluids and a doctor's advice"))
        val doctors = awaitStarted(main) { tap(main, "Consult") }
        assertEquals(OnlineDoctorListActivity::class.java.name, doctors.component!!.className)
        // The list, opened with no specialty, shows the online doctors the stand-in lists
        val list = open(doctors)
        awaitTexts(list, "Dr. Asha Rao", "Dr. Vikram Sen", "Dr. Rahul Verma", gone = listOf("Sorry, there seems to be an Error!"))

        // Back on the chat, its cross ends the session and leaves the chat for the tabs
        list.back()
        tap(main, R.id.cross_image)
        awaitMain { !backend.botChatOpen("9000002410") && !bot.isAdded && main.supportFragmentManager.fragments.none { it is BotChatFragment } }
    }

    /** Back in the chat ends its session and leaves the chat for the tabs. */
    @Test
    fun backEndsTheBotSessionAndShowsTheTabs() {
        val backend = BackendServer.local()
        val (main, bot) = openBot(backend, "9000002412")
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        awaitMain { !backend.botChatOpen("9000002412") && !bot.isAdded && main.supportFragmentManager.fragments.none { it is BotChatFragment } }
    }
}
