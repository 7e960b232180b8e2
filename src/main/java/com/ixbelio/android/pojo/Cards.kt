package com.ixbelio.android.pojo

/**
 * All six sections are non-null, so every one must be supplied to construct this.
 */
data class Cards(
    val eapProgress: EapProgress,
    val learnSection: LearnSection,
    val liveEvents: LiveEvents,
    val practiseSection: PractiseSection,
    val professionalSection: ProfessionalSection,
    val tikProgram: TikProgram
) {
}
