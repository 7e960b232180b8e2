package app.dashboard

import com.ixbelio.android.R

/**
 * Drawable ids for the tracker stats tiles. Both longest-streak entries use the same check icon.
 */
enum class TrackerImage(val drawableRes: Int) {
    MIND_TOTAL_DAYS_IMAGE(R.drawable.ic_eap_mind_care_one),
    MIND_TOTAL_SESSION_IMAGE(R.drawable.ic_eap_yoga_one),
    MIND_TOTAL_MINUTES_IMAGE(R.drawable.ic_eap_lotus),
    MIND_LONGEST_STREAK_IMAGE(R.drawable.ic_eap_check),
    BODY_TOTAL_DAYS_IMAGE(R.drawable.ic_eap_total_days_two),
    BODY_TOTAL_SESSION_IMAGE(R.drawable.ic_eap_yoga_pose),
    BODY_TOTAL_MINUTES_IMAGE(R.drawable.ic_eap_total_minutes_two),
    BODY_LONGEST_STREAK_IMAGE(R.drawable.ic_eap_check),
}
