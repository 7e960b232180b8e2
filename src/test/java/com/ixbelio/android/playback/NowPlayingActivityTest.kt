package com.ixbelio.android.playback

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import androidx.media.MediaBrowserServiceCompat
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13.2 podcasts: from the Home tab's meditation card, a podcast album lists its sessions, and a session picked opens
 * the player on it, connected to the podcast service's media session (the commands a media controller sends go
 * through the system's media session service, which Robolectric does not run), and shows the session's picture once
 * the service plays it.
 */
@RunWith(RobolectricTestRunner::class)
class NowPlayingActivityTest {

    @Test
    fun aSessionOfAPodcastAlbumOpensInThePodcastPlayer() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000171")
        val podcasts = open(tap(main, "Meditation")!!) as FitnessActivity
        val album = open(tap(podcasts, "Calm Evenings")!!) as SessionDetailsActivity
        val sessions = album.binding.labAppointmentStateList
        awaitMain { texts(sessions).contains("Breathing Space") }
        touch((0 until sessions.childCount).map { sessions.getChildAt(it) }.first { "Breathing Space" in texts(it) }.findViewById(R.id.hero_image))

        // The system runs the podcast service that the player screen binds to
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val player = open(shadowOf(album).nextStartedActivity) as NowPlayingActivity
        awaitMain { MediaControllerCompat.getMediaController(player) != null }
        assertEquals(service.sessionToken, MediaControllerCompat.getMediaController(player).sessionToken)
        assertTrue(shownTexts(player.window.decorView).containsAll(listOf("Breathing Space", "Meera Iyer", "Slow, deep breaths")))
        // The system tells the player's controller what the service's session now plays (the session's media id, its audio)
        shadowOf(MediaControllerCompat.getMediaController(player).mediaController as android.media.session.MediaController).executeOnMetadataChanged(
            android.media.MediaMetadata.Builder().putString(android.media.MediaMetadata.METADATA_KEY_MEDIA_ID, backend.baseUrl() + "/v3/tik/sessions/4011/media.m3u8").build())
        awaitMain { player.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.player_view).defaultArtwork != null }
    }
}
