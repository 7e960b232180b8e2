package app.animation

/**
 * Only these two modes exist; add a constant here for another.
 */
enum class AnimationType {
    NONE, FADE
}
