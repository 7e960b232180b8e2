package app.feedback

/**
 * value is the lowercase string for each interaction.
 */
enum class InteractionType(val value: String) {
    Viewed("viewed"),
    Liked("liked"),
    Disliked("disliked")
}
