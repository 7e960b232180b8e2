package com.ixbelio.android.Fragment

import android.view.KeyEvent
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5.1: the Care tab's symptom check opens the health bot's chat, which starts a bot session; the back key in the chat ends it. */
@RunWith(RobolectricTestRunner::class)
class BotChatTest {

    @Test
    fun theSymptomCheckStartsAndEndsABotSession() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002410")
        main.tab("Care")
        tap(main, "Check your symptoms")
        awaitMain { main.supportFragmentManager.fragments.any { it is BotChatFragment } && backend.botChatOpen("9000002410") }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        awaitMain { !backend.botChatOpen("9000002410") }
        assertFalse(backend.botChatOpen("9000002410"))
    }
}
