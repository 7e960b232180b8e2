package app.listener

/**
 * Single callback that delivers the integer id together with the message.
 */
interface MessageListener {
    fun onMessageReceived(id: Int, message: String)
}
