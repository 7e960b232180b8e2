package app.prefs

// Lazily creates a single instance with double-checked locking; the creator is released afterwards
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    /**
     * arg is only used on the first call; later calls return the existing instance and ignore it.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            // Checked again under the lock so two racing first calls still create only one
            // instance.
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(arg)
                instance = created
                // Dropping creator lets anything it captured be collected.
                creator = null
                created
            }
        }
    }
}
