package com.ixbelio.android.pojo

/**
 * Every field is non-null, so each one must be supplied whenever an instance is built.
 */
data class FlagsX(
    val b2b_onepass: B2bOnepass,
    val boost: Boost,
    val campaign_offer: Boolean,
    val classpass_available: Boolean,
    val convinience_fee_applicable: Boolean,
    val diet_inclusive: Boolean,
    val disable_dynamic_pricing: Boolean,
    val lite_classpass_available: Boolean,
    val membership: String,
    val pps_exclusive_partner: Boolean,
    val session_time_interval: Int,
    val summer_camp: Boolean,
    val trial: String,
    val workout_session: String
)
