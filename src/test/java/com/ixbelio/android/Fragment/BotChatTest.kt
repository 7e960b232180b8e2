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
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private fun openBot(backend: BackendServer, phone: String, main: PatientMainActivity = mainScreen(backend, phone)): Pair<PatientMainActivity, BotChatFragment> {
        main.tab("Care")
        tap(main, "Check your symptoms")
        awaitMain { main.supportFragmentManager.fragments.any { it is BotChatFragment } && backend.botChatOpen(phone) }
        return main to main.supportFragmentManager.fragments.first { it is BotChatFragment } as BotChatFragment
    }

    private fun drawnTexts(view: android.view.View): List<String> = if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { drawnTexts(view.getChildAt(it)) }
        else listOfNotNull((view as? android.widget.TextView)?.takeIf { drawn(it) != null }?.text?.toString())

    /** Waits until [bot]'s chat shows [text], drawn on the screen as the user reads it. */
    private fun shows(bot: BotChatFragment, text: String) = awaitMain { drawnTexts(bot.requireView().findViewById(R.id.messages_list)).contains(text) }

    @Test
    fun theBotAsksFindsTheSymptomsAndSendsTheUserToTheirDoctors() {
        val backend = BackendServer.local()
        val (main, bot) = openBot(backend, "9000002410")
        val messages = bot.requireView().findViewById<android.view.View>(R.id.messages_list)
        fun shows(text: String) = shows(bot, text)

        shows("Hi, I am your care assistant. Who are the symptoms for?")
        tap(main, "For me")
        shows("What symptoms do you have? Tap below to search them.")
        // The box takes free text over several lines, in the bot's chat and in the symptom search it opens
        val box = bot.requireView().findViewById<EditText>(R.id.composer_message_box)
        assertFalse("chat box single-line", box.isSingleLine)
        touch(box)
        // "Send" reads on its card before a symptom is picked, and the picked symptom shows among the selected ones
        val send = main.findViewById<androidx.cardview.widget.CardView>(R.id.send_card)
        awaitMain { drawn(send) != null }
        val search = main.supportFragmentManager.fragments.first { it is app.chat.options.SymptomSearchFragment }
        assertFalse("search box single-line", search.requireView().findViewById<EditText>(R.id.composer_message_box).isSingleLine)
        val sendText = send.getChildAt(0) as android.widget.TextView
        assertTrue("Send readable before a pick", ColorUtils.calculateContrast(sendText.currentTextColor, send.cardBackgroundColor.defaultColor) >= 4.5)
        tap(main, "Fever")
        val picked = main.findViewById<android.view.View>(R.id.selected_symptoms_list)
        awaitMain { drawnTexts(picked).contains("Fever") }
        assertTrue("Send readable after a pick", ColorUtils.calculateContrast(sendText.currentTextColor, send.cardBackgroundColor.defaultColor) >= 4.5)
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
        // The doctor list's first load fails: its "Try again" loads the doctors
        backend.outage("9000002410", "GET", "opd/search/specialists/online")
        val doctors = awaitStarted(main) { tap(main, "Consult") }
        assertEquals(OnlineDoctorListActivity::class.java.name, doctors.component!!.className)
        val list = open(doctors)
        tap(list, "Try again")
        // The list, opened with no specialty, shows the online doctors the stand-in lists
        awaitTexts(list, "Dr. Asha Rao", "Dr. Vikram Sen", "Dr. Rahul Verma", gone = listOf("Sorry, there seems to be an Error!", "Try again"))

        // Back on the chat, its cross ends the session and leaves the chat for the tabs
        list.back()
        tap(main, R.id.cross_image)
        awaitMain { !backend.botChatOpen("9000002410") && !bot.isAdded && main.supportFragmentManager.fragments.none { it is BotChatFragment } }
    }

    /** Back in the chat ends its session and leaves the chat for the tabs, after a symptom search too; the chat opened again answers. */
    @Test
    fun backEndsTheBotSessionAndShowsTheTabs() {
        val backend = BackendServer.local()
        val (main, bot) = openBot(backend, "9000002412")
        fun back(bot: BotChatFragment) {
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            awaitMain { !backend.botChatOpen("9000002412") && !bot.isAdded && main.supportFragmentManager.fragments.none { it is BotChatFragment } }
        }
        back(bot)
        // Opened again, the user searches a symptom, then goes back
        val again = openBot(backend, "9000002412", main).second
        shows(again, "Hi, I am your care assistant. Who are the symptoms for?")
        tap(main, "For me")
        shows(again, "What symptoms do you have? Tap below to search them.")
        tap(main, R.id.composer_message_box)
        tap(main, "Fever")
        tap(main, "Send")
        shows(again, "For how many days have you had them?")
        back(again)
        // The chat opened once more starts anew and answers
        shows(openBot(backend, "9000002412", main).second, "Hi, I am your care assistant. Who are the symptoms for?")
    }
}
