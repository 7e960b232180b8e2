package fitness

/**
 * Dashboard interactions: two card clicks and the dashboard view.
 */
enum class DashboardEvent {
    CHALLENGES_CARD_CLICKED, PAST_CHALLENGES_CARD_CLICKED, DASHBOARD_VIEW
}
