package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17.1 EAP content: the Home tab's mind-wellness section leads to the EAP home, which lists the backend's sections and the
 * time the user spent on podcasts this week; its banner and Practise cards show their pictures; its mood-journal practice opens the journal and its Learn card the podcasts.
 */
@RunWith(RobolectricTestRunner::class)
class EapDashboardTest {

    @Test
    fun theHomeTabLeadsToTheEapContent() {
        val main = mainScreen(BackendServer.local(), "9000002401")
        // 25 minutes of a podcast, as its player reports them
        post("tik/track", """{"albumsSessionsId":4011,"timestamp":0,"duration":1500,"actualWatchDuration":1500}""", Visit.getInstance().userPrefs.authToken).close()
        val eap = open(tap(main, "See all")!!) as EAPDashboardActivity
        val list = eap.binding.recyclerView
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        awaitMain { list.getChildAt(0).findViewById<android.widget.ImageView>(com.ixbelio.android.R.id.imageView).drawable is android.graphics.drawable.BitmapDrawable } // the banner's picture, its loading shimmer gone
        // the banner shown at a size that shows it, neither 1 px high nor a block hiding the card's words below it
        assertTrue(drawn(list.getChildAt(0).findViewById(com.ixbelio.android.R.id.imageView))!!.height() in 100..800)
        val texts = shownTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your mind matters", "0h 25m", "Practise", "Mood journal", "Meditation")))
        for (practice in listOf("Mood journal", "Meditation")) { // each Practise card shows its picture, its loading shimmer gone
            val card = ArrayList<android.view.View>().also { list.findViewsWithText(it, practice, android.view.View.FIND_VIEWS_WITH_TEXT) }.single().parent as android.view.View
            awaitMain { card.findViewById<android.widget.ImageView>(com.ixbelio.android.R.id.image).drawable is android.graphics.drawable.BitmapDrawable }
        }
        assertEquals(MoodJournalActivity::class.java.name, tap(eap, "Mood journal")!!.component!!.className)
        // the Learn section's card, the library's podcasts, touched, opens the podcasts
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        var learn: android.view.View? = null
        awaitMain { learn = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById(com.ixbelio.android.R.id.parentLayout); learn?.let(::drawn) != null }
        val podcasts = awaitStarted(eap) { touch(learn!!) }
        assertEquals(listOf(com.ixbelio.android.dorlevik.activity.FitnessActivity::class.java.name, true), listOf(podcasts.component!!.className, podcasts.getBooleanExtra("podcast", false)))
    }
}
