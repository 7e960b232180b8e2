package com.ixbelio.android.pojo

/**
 * Every property is non-null and has no default, so each one must be supplied on construction. The
 * data class's equals, hashCode and copy cover all of them, including the nested
 * EnableManualBookingPps value.
 */
data class FinderFlags(
    val auto_fulfill_trial: Boolean,
    val campaign_offer: Boolean,
    val cash_pickup: Boolean,
    val contact_invalid: Boolean,
    val convinience_fee_applicable: Boolean,
    val enable_manual_booking_pps: EnableManualBookingPps,
    val exclusive_partner: Boolean,
    val ffw5: Boolean,
    val ffw5_manual: Boolean,
    val membership: String,
    val monsoon_campaign_pps: Boolean,
    val monsoon_campaign_pps_old: Boolean,
    val monsoon_end_sale: Boolean,
    val monsoon_flash_discount: String,
    val monsoon_flash_discount_old: String,
    val newly_launched: Boolean,
    val no_cost_emi_enabled: Boolean,
    val non_peak_hours: Boolean,
    val order_routing: Boolean,
    val part_payment: Boolean,
    val priority: String,
    val purchase_gamification_disable: Boolean,
    val renewal_bucket: String,
    val reward_type: Int,
    val same_renewal_rates: Boolean,
    val sfit: Boolean,
    val state: String,
    val studio_search: Boolean,
    val top_selling: Boolean,
    val trial: String,
    val trial_cost: String,
    val workout_session: String
)
