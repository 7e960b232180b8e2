package com.ixbelio.android.pojo

/**
 * Cards are typed as EAPLiveEventCard, unlike LearnSection, which holds LearnSectionCard items.
 */
data class LiveEvents(
    val cards: List<EAPLiveEventCard>,
    val category: String,
    val title: String
)
