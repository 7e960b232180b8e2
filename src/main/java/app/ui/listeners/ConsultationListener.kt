package app.ui.listeners

/** Consult-tab rows that lead to the list of past consultations. */
interface ConsultationListener {
    fun onViewPastConsultations()
}
