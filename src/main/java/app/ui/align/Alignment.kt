package app.ui.align

/**
 * Declaration order fixes the ordinal values, so reordering changes any ordinal-based logic.
 */
enum class Alignment {
    Center,
    Start,
    End
}
