package com.ixbelio.android.pojo

import com.ixbelio.android.model.CardDirective

/**
 * Every property is a var, so the card can be changed after construction; cardDirective may be
 * null.
 */
data class EAPLiveEventCard(
    var cardType: String,
    var cardKey: String,
    var refresh: Boolean,
    var link: String,
    var cardDirective: CardDirective?,
)
