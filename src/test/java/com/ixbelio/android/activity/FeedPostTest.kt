package com.ixbelio.android.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.example.labs_packages.mvp.backgroundShot
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.connectGoogle
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.screenShot
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.windowList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J15.3 the social feed, the main screen's page beside Home: a written post is published (a multipart form) and shown
 * on the feed, where a clap, a report and a comment on it reach the backend; a template card (its badge's picture shown) is
 * posted as a picture under its template, and the feed shows that picture, its words and the Post button readable.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the posted card's picture drawn as on a device
class FeedPostTest {

    @Test
    fun aPublishedPostIsShownAndTakesAClapAReportAndAComment() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500251", "Meera")
        // A post shares the day's activity: the user connects Google Fit first, from the Home card
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        tap(main, "Connect Google Fit")
        connectGoogle(main, "meera@mail.example")
        val userId = backend.user("9876500251").userId
        swipeRight(main.findViewById(R.id.viewPager)) // to the feed, beside Home
        frames(main)

        val create = open(tap(main, R.id.fab)!!)
        create.findViewById<EditText>(R.id.post_text).setText("Walked 10k steps today")
        tap(create, "Post")
        awaitMain { create.isFinishing }
        val postId = backend.feedPosts().single { it["authorId"].asString == userId }.also { assertEquals("Walked 10k steps today", it["text"].asString) }["postId"].asInt
        val list = main.findViewById<RecyclerView>(R.id.rv_feed)
        awaitMain { "Walked 10k steps today" in shownTexts(list) }
        assertTrue(shownTexts(list).containsAll(listOf("Meera", "Walked 10k steps today")))

        list.clickRow(0, R.id.claps_black)
        awaitMain { backend.feedReactions(postId).isNotEmpty() }
        assertEquals(mapOf(userId to 1), backend.feedReactions(postId))
        list.clickRow(0, R.id.header_options) // the post's menu drops down in a window of its own: its Report row
        touch(windowList().run { (0 until childCount).map(::getChildAt).single { "Report" in texts(it) } })
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.msg_box) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.msg_box).setText("Not about fitness")
        tap(main, "Report")
        awaitMain { backend.feedReports(postId).isNotEmpty() }
        assertEquals(listOf("Not about fitness"), backend.feedReports(postId))

        list.clickRow(0, R.id.comment_black)
        val comments = open(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.component != null })
        awaitMain { comments.findViewById<View>(R.id.no_comments).isShown } // the member writes once the (empty) list has loaded
        comments.findViewById<EditText>(R.id.msg_box).setText("See you tomorrow")
        tap(comments, R.id.send_button)
        awaitMain { "See you tomorrow" in shownTexts(comments.findViewById(R.id.rv_comments)) }
        assertEquals(listOf("Meera" to "See you tomorrow"), backend.comments(postId).map { it["userName"].asString to it["content"].asString })
        // A second comment, under the first, is drawn on the screen
        comments.findViewById<EditText>(R.id.msg_box).setText("Bring water")
        tap(comments, R.id.send_button)
        val list2 = comments.findViewById<RecyclerView>(R.id.rv_comments)
        awaitMain { (0 until list2.childCount).map(list2::getChildAt).firstOrNull { "Bring water" in texts(it) }?.let(::drawn) != null }

        val templates = open(tap(main, R.id.fab)!!)
        val cards = templates.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { cards.adapter!!.itemCount > 0 }
        awaitMain { cards.getChildAt(0)?.findViewById<android.widget.ImageView>(R.id.image)?.drawable?.javaClass?.simpleName == "PicassoDrawable" } // the badge's picture, loaded (not its placeholder)
        cards.clickRow(0, R.id.parent)
        val edit = open(shadowOf(templates).nextStartedActivity)
        awaitMain { edit.findViewById<RecyclerView>(R.id.recyclerViewItem).getChildAt(0)?.findViewById<TextView>(R.id.text)?.text == "This week" }
        // The card's words read on its gradient, down the words' height
        val words = edit.findViewById<RecyclerView>(R.id.recyclerViewItem).getChildAt(0).findViewById<TextView>(R.id.text)
        val gradient = backgroundShot(words.parent as View)
        assertTrue((words.top until words.bottom).all { y -> ColorUtils.calculateContrast(words.currentTextColor, gradient.getPixel(words.left + words.width / 2, y)) >= 4.5 })
        val backgrounds = edit.findViewById<RecyclerView>(R.id.selector_recyclerView)
        assertEquals(listOf(false, true, false), (0 until backgrounds.childCount).map { drawn(backgrounds.getChildAt(it).findViewById(R.id.selected)) != null }) // the card's background marked
        val card = open(tap(edit, "Next") ?: shadowOf(edit).nextStartedActivity)
        val (post, behind) = drawnColours(card.findViewById(R.id.post_text_btn))
        assertTrue(ColorUtils.calculateContrast(post, behind) >= 4.5)
        tap(card, "Post")
        awaitMain { card.isFinishing }
        assertEquals(listOf("i", "21"), backend.feedPosts().first().run { listOf(this["postType"].asString, this["templateId"].asString) })
        // The feed shows the posted picture: the card, not a white page
        awaitMain { list.getChildAt(0)?.findViewById<View>(R.id.image)?.let(::drawn) != null }
        val box = drawn(list.getChildAt(0).findViewById(R.id.image))!!
        val shot = screenShot(main.window.decorView)
        val white = (box.left until box.right).sumOf { x -> (box.top until box.bottom).count { y -> shot.getPixel(x, y) == Color.WHITE } }
        assertTrue("$white white of ${box.width() * box.height()}", white < box.width() * box.height() / 10)
    }

    /** A finger's swipe across [view] from left to right, between Home's carousels: down, a few moves, up. */
    private fun swipeRight(view: View) {
        val down = android.os.SystemClock.uptimeMillis()
        val y = 1100f
        fun send(action: Int, x: Float, at: Long) = android.view.MotionEvent.obtain(down, at, action, x, y, 0).run { view.rootView.dispatchTouchEvent(this); recycle() }
        send(android.view.MotionEvent.ACTION_DOWN, 100f, down)
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, 100f + step * 95f, down + step * 16L)
        send(android.view.MotionEvent.ACTION_UP, 1050f, down + 176)
    }
}
