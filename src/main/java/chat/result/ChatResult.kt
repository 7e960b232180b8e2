package chat.result

/**
 * Outcome of a chat-service call: the value, or the service's error code and message.
 */
sealed class ChatResult<out T> {
    data class Success<out T>(val data: T) : ChatResult<T>()

    data class Failure(val code: Int? = null, val message: String? = null, val exception: Throwable? = null) :
        ChatResult<Nothing>()
}
