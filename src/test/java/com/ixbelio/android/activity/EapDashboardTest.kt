package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17.1 EAP content: the Home tab's mind-wellness section leads to the EAP home, which lists the backend's sections, and its mood-journal practice opens the journal. */
@RunWith(RobolectricTestRunner::class)
class EapDashboardTest {

    @Test
    fun theHomeTabLeadsToTheEapContent() {
        val main = mainScreen(BackendServer.local(), "9000002401")
        val eap = open(tap(main, "See all")!!) as EAPDashboardActivity
        val list = eap.binding.recyclerView
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = shownTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your mind matters", "Practise", "Mood journal", "Meditation")))
        assertEquals(MoodJournalActivity::class.java.name, tap(eap, "Mood journal")!!.component!!.className)
    }
}
