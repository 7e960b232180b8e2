package app.image.fetch

import app.image.request.ErrorResult
import app.image.request.ImageResult
import app.image.request.SuccessResult

/**
 * A [Fetcher] that directly sets the drawable of the [result] on the [DrawableTarget].
 */
class DirectFetcher(
    private val target: DrawableTarget,
    private val result: ImageResult
) : Fetcher {

    /**
     * The result's drawable goes to the target with no transition. A result that is neither a
     * success nor an error calls neither callback.
     */
    override fun fetch() {
        when {
            result is SuccessResult -> {
                target.onSuccess(result.drawable())
            }
            result is ErrorResult -> {
                target.onLoadCleared(result.drawable())
            }
        }
    }

    class Factory : Fetcher.Factory {
        override fun create(target: DrawableTarget, result: ImageResult): Fetcher =
            DirectFetcher(target, result)

        /**
         * The factory holds no state, so every Factory equals every other. The class hash keeps
         * hashCode consistent with that.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
