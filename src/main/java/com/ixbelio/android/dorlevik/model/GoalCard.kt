package com.ixbelio.android.dorlevik.model

/**
 * Equality compares the title and the targets list element by element, in order.
 */
data class GoalCard(
    val targets: List<Target>,
    val title: String
)
