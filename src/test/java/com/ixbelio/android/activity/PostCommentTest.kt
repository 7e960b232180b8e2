package com.ixbelio.android.activity

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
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

/** J15.3 comment on a feed post: the post's comments are listed, and a sent comment is added to the post under its author. */
@RunWith(RobolectricTestRunner::class)
class PostCommentTest {

    @Test
    fun aSentCommentJoinsThePostsComments() {
        val backend = BackendServer.local()
        val friend = signIn(backend, "9876500241")
        post("new-auth/register-details", """{"name":"Kiran","dob":"1990-01-01","gender":"M"}""", friend).close()
        post("social/posts/88/comments", """{"content":"Great walk!"}""", friend).close()
        val token = signIn(backend, "9876500242")
        post("new-auth/register-details", """{"name":"Divya","dob":"1991-02-02","gender":"F"}""", token).close()
        Visit.getInstance().userPrefs.setAuthToken(token)
        OkHttpRequests()
        val intent = Intent(RuntimeEnvironment.getApplication(), PostCommentActivity::class.java).putExtra("POST_ID", 88).putExtra("position", 0)
        val activity = Robolectric.buildActivity(PostCommentActivity::class.java, intent).setup().get()
        val comments = activity.findViewById<RecyclerView>(R.id.rv_comments)
        awaitMain { "Great walk!" in shownTexts(comments) }

        activity.findViewById<EditText>(R.id.msg_box).setText("See you tomorrow")
        activity.findViewById<android.view.View>(R.id.send_button).performClick()
        awaitMain { "See you tomorrow" in shownTexts(comments) }
        assertEquals(listOf("Kiran" to "Great walk!", "Divya" to "See you tomorrow"),
            backend.comments(88).map { it["userName"].asString to it["content"].asString })
        assertTrue("Divya" in shownTexts(comments))
    }
}
