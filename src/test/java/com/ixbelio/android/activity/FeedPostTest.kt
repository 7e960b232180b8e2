package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** J15.3 post to the social feed: a written post is published (a multipart form) and shown on the feed, where a clap and a report on it reach the backend; a template card is posted as a picture under its template. */
@RunWith(RobolectricTestRunner::class)
class FeedPostTest {

    @Test
    fun aPublishedPostIsShownAndTakesAClapAndAReport() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500251")
        post("new-auth/register-details", """{"name":"Meera","dob":"1992-03-03","gender":"F"}""", token).close()
        val userId = backend.user("9876500251").userId
        Visit.getInstance().userPrefs.setAuthToken(token)
        Visit.getInstance().userPrefs.setUserId(userId)
        OkHttpRequests()
        val app = RuntimeEnvironment.getApplication()
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, Intent(app, CreatePostActivity::class.java).putExtra("isFitbit", true)).setup().get()
        create.findViewById<EditText>(R.id.post_text).setText("Walked 10k steps today")
        create.findViewById<View>(R.id.post_button).performClick()
        awaitMain { create.isFinishing }
        val postId = backend.feedPosts().single { it["authorId"].asString == userId }.also { assertEquals("Walked 10k steps today", it["text"].asString) }["postId"].asInt

        val feed = Robolectric.buildActivity(FeedUserProfileActivity::class.java, Intent(app, FeedUserProfileActivity::class.java)
            .putExtra("userId", userId).putExtra("userName", "Meera")).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.rv_feed)
        awaitMain { "Walked 10k steps today" in shownTexts(list) }
        assertTrue(shownTexts(list).containsAll(listOf("Meera", "Walked 10k steps today")))
        list.clickRow(0, R.id.claps_black)
        awaitMain { backend.feedReactions(postId).isNotEmpty() }
        assertEquals(mapOf(userId to 1), backend.feedReactions(postId))

        list.clickRow(0, R.id.header_options)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.report))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.msg_box).setText("Not about fitness")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit).performClick()
        awaitMain { backend.feedReports(postId).isNotEmpty() }
        assertEquals(listOf("Not about fitness"), backend.feedReports(postId))

        val templates = Robolectric.buildActivity(CreatePostActivity::class.java, Intent(app, CreatePostActivity::class.java).putExtra("isFitbit", true)).setup().get()
        val cards = templates.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { cards.adapter!!.itemCount > 0 }
        cards.clickRow(0, R.id.parent)
        val edit = Robolectric.buildActivity(EditPostActivity::class.java, shadowOf(templates).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.next_btn).performClick()
        val card = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        card.findViewById<View>(R.id.post_button).performClick()
        awaitMain { card.isFinishing }
        assertEquals(listOf("i", "21"), backend.feedPosts().first().run { listOf(this["postType"].asString, this["templateId"].asString) })
    }
}
