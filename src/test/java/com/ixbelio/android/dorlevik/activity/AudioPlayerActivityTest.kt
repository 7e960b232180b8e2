package com.ixbelio.android.dorlevik.activity

import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import com.ixbelio.android.R
import com.ixbelio.android.presenter.joinLive
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13.3 live podcasts: a podcast session running now is joined from the Home tab's live sessions, and its live audio plays. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerActivityTest {

    @Test
    fun aLivePodcastRunningNowIsJoinedFromHome() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000172")
        val player = open(joinLive(main, "Evening Calm Live")!!) as AudioPlayerActivity
        assertEquals(backend.baseUrl() + "/v3/tik/live-session/74/stream.m3u8",
            player.findViewById<PlayerView>(R.id.player).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
