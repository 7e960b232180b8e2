package app.image.fetch

import app.image.DataSource
import app.image.drawable.CrossfadeDrawable
import app.image.request.ErrorResult
import app.image.request.ImageResult
import app.image.request.SuccessResult

/** A [Fetcher] that crossfades from the target's current drawable to the drawable of the [result]. */
class CrossfadeFetcher(
    private val target: DrawableTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val isFadeEnabled: Boolean
) : Fetcher {

    /**
     * durationMillis must be positive. Zero or a negative value throws IllegalArgumentException at
     * construction.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun fetch() {
        val sourceDrawable = target.drawable
        val targetDrawable = result.drawable()
        // fadeStart is false only for a successful result that reports itself sampled. Every error
        // result, and every unsampled success, sets it to true.
        val fadeStart = !(result is SuccessResult && result.isSampled())

        val transition = CrossfadeDrawable(
            sourceDrawable, targetDrawable,
            result.request().scale(),
            durationMillis,
            fadeStart,
            isFadeEnabled
        )
        // Only SuccessResult and ErrorResult reach the target. A result of any other ImageResult
        // type calls neither callback.
        when {
            result is SuccessResult -> {
                target.onSuccess(transition)
            }
            result is ErrorResult -> {
                target.onLoadCleared(transition)
            }
        }
    }

    class Factory(
        private val durationMillis: Int = 100,
        private val fadeEnabled: Boolean=false
    ) : Fetcher.Factory {

        /**
         * This repeats the fetcher's check, so a bad duration fails when the factory is built
         * rather than on the first create call.
         */
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * A crossfade is made only for successful results that did not come from the memory cache.
         * Every other result goes through the default factory.
         */
        override fun create(target: DrawableTarget, result: ImageResult): Fetcher {
            // Skip transitions for non-successful images.
            if (result !is SuccessResult) return Fetcher.Factory.DEFAULT.create(target, result)

            // Skip the transition for images from the memory cache.
            val dataSource = result.dataSource()
            if (dataSource == DataSource.MEMORY_CACHE) {
                return Fetcher.Factory.DEFAULT.create(target, result)
            }

            return CrossfadeFetcher(target, result, durationMillis, isFadeEnabled=fadeEnabled)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality covers both constructor values, so factories with the same duration and
            // fade flag compare equal.
            return other is Factory && this.durationMillis == other.durationMillis && this.fadeEnabled == other.fadeEnabled
        }

        override fun hashCode(): Int {
            // Example: duration 100 with fade off gives 31*100 + 1237 = 4337.
            return 31*durationMillis + fadeEnabled.hashCode()
        }
    }

}
