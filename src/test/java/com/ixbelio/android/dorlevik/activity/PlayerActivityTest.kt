package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import com.ixbelio.android.R
import com.melsania.helper.model.Session
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A workout video opened from its session plays that session's stream. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    @Test
    fun sessionVideoPlays() {
        BackendServer.local()
        val session = Session().apply { title = "Core"; category = "Workout"; videoUrl = "http://127.0.0.1/core.m3u8" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayerActivity::class.java).putExtra("session", session)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

        val player = activity.findViewById<PlayerView>(R.id.player).player!!
        assertEquals("http://127.0.0.1/core.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
