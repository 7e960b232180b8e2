package com.ixbelio.android.dorlevik.activity

import android.view.View
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13.2 workout videos: from the Home tab's workouts card, an album of the library shows its picture and lists its sessions, and a session picked plays its video. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    @Test
    fun aSessionOfALibraryAlbumPlays() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000071")
        val fitness = open(tap(main, "Workouts")!!) as NewFitnessActivity
        // The Yoga section's "See all" lists its albums, each card its picture (served by the backend) above its words, both on the screen
        val cards = (open(tap(fitness, "See all")!!) as AllAlbumsActivity).binding.recyclerView
        awaitMain { cards.childCount == 2 && (0 until 2).all { cards.getChildAt(it).findViewById<android.widget.ImageView>(R.id.hero_imageview).drawable is android.graphics.drawable.BitmapDrawable } }
        for (card in (0 until 2).map { cards.getChildAt(it) }) {
            val (picture, title) = listOf(R.id.hero_imageview, R.id.title_tv).map { drawn(card.findViewById(it))!! }
            org.junit.Assert.assertTrue("$picture $title", picture.bottom <= title.top)
        }
        val album = open(tap(fitness, "Morning Yoga")!!) as SessionDetailsActivity
        val sessions = album.binding.labAppointmentStateList
        awaitMain { album.binding.headerImage.drawable is android.graphics.drawable.BitmapDrawable } // the album's picture
        assertEquals(1080, drawn(album.binding.headerImage)!!.width()) // across the screen
        awaitMain { texts(sessions).containsAll(listOf("Sun Salutation", "Hip Openers")) }
        // The session's picture is its play button
        val picture = (0 until sessions.childCount).map { sessions.getChildAt(it) }.first { "Hip Openers" in texts(it) }.findViewById<android.widget.ImageView>(R.id.hero_image)
        awaitMain { picture.drawable is android.graphics.drawable.BitmapDrawable }
        touch(picture)

        val player = open(org.robolectric.Shadows.shadowOf(album).nextStartedActivity) as PlayerActivity
        assertEquals(backend.baseUrl() + "/v3/tik/sessions/3012/media.m3u8",
            player.findViewById<PlayerView>(R.id.player).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        awaitMain { player.findViewById<PlayerView>(R.id.player).player!!.duration == 20 * 60_000L } // the video loads: the session's 20 min
    }
}
