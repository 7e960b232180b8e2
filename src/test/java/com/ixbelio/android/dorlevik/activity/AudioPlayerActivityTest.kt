package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import backend.BackendServer
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixbelio.android.R
import com.melsania.helper.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A live podcast opened before its start shows the session, waits, and plays its audio at the start. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerActivityTest {

    @Test
    fun podcastOpenedBeforeItsStartPlaysAtTheStart() {
        BackendServer.local()
        val session = Session().apply { title = "Morning calm"; description = "Coach Asha"; videoUrl = "http://127.0.0.1/a.mp3" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), AudioPlayerActivity::class.java)
            .putExtra("session", session)
            .putExtra("startTimeStamp", System.currentTimeMillis() / 1000 + 3600)
        val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, intent).setup().get()

        assertEquals("Morning calm", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Coach Asha", activity.findViewById<TextView>(R.id.subItemName).text.toString())
        val player = activity.findViewById<PlayerView>(R.id.player)
        assertNull(player.player)

        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.session_start).visibility)
        assertEquals("http://127.0.0.1/a.mp3", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
