package com.ixbelio.android.model

import com.ixbelio.android.model.myPolicy.Card

/**
 * Groups the Card list under a key and a display title.
 */
data class HelpCard(
    val cards: List<Card>,
    val key: String,
    val title: String
)
