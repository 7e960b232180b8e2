package app.epoxy.models

/**
 * Only two values; VOICE has ordinal 0 and VIDEO 1.
 */
enum class CallMode {
    VOICE,
    VIDEO
}
