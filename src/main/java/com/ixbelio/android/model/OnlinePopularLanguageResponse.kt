package com.ixbelio.android.model

/**
 * Both lists are declared non-null, so no languages needs an empty list.
 */
data class OnlinePopularLanguageResponse(
    val allLanguages: List<AllLanguage>,
    val popularLanguages: List<PopularLanguage>
)
