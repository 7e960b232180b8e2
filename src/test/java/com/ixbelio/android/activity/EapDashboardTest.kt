package com.ixbelio.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17.1 EAP content: the home lists the backend's sections, and the mood-journal practice opens the journal. */
@RunWith(RobolectricTestRunner::class)
class EapDashboardTest {

    @Test
    fun aPracticeCardOpensItsContent() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500083"))
        val activity = Robolectric.buildActivity(EAPDashboardActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = shownTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your mind matters", "Practise", "Mood journal", "Meditation")))

        fun find(view: View): View? = if (view is TextView && view.text.toString() == "Mood journal") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        generateSequence(find(list)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(MoodJournalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
