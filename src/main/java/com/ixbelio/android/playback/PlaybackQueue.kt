package com.ixbelio.android.playback

import com.melsania.helper.model.Session

/**
 * The podcast/audio sessions queued for the player. Screens replace the queue before they open
 * NowPlayingActivity; the fitness home shows its mini player while the queue holds a session.
 */
object PlaybackQueue {
    private val queue = ArrayList<Session>()

    fun getQueue(): MutableList<Session> = queue

    fun setQueue(sessions: List<Session>) {
        queue.clear()
        queue.addAll(sessions)
    }

    fun addSongs(sessions: List<Session>) {
        queue.addAll(sessions)
    }

    fun getSessionList(): List<Session> = queue

    fun hasActiveSession(): Boolean = queue.isNotEmpty()
}
