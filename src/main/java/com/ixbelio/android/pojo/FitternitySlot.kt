package com.ixbelio.android.pojo

/**
 * Start and end each come as display text, 24-hour text and epoch Int; Int caps epochs at
 * 2147483647.
 */
data class FitternitySlot(
    val easy_cancellation: EasyCancellation,
    val end_time: String,
    val end_time_24_hour_format: String,
    val epoch_end_time: Int,
    val epoch_start_time: Int,
    val finder_id: Int,
    val limit: Int,
    val live_session_link: String,
    val passed: Boolean,
    val popup_date: String,
    val price: Int,
    val ratecard_id: Int,
    val service_id: Int,
    val service_type: String,
    val slot_time: String,
    val start_time: String,
    val start_time_24_hour_format: String,
    val status: String,
    val vip_trial_amount: Int
)
