package app.cache

object TimeProvider {

    /**
     * Defaults to wall-clock milliseconds since the epoch, and currentTimeMillis reads it on every
     * call.
     */
    private var timeSource: () -> Long = System::currentTimeMillis


    fun currentTimeMillis(): Long {
        return timeSource()
    }
}
