package analytics2

interface PlaybackListener {
    /**
     * Takes no arguments, so implementers must read the current playback state themselves.
     */
    fun onPlaybackChanged()
}
