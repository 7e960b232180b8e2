package com.ixbelio.android.model

/**
 * Only booking_id is nullable. claimed_by, mode and reject_reason are typed Any, so readers must
 * check their runtime type. is_booking_confirmed and showUploadDocs are Int flags, not Boolean,
 * and the epoch fields are Long.
 */
data class OngoingIntimation(
    val appointment_date: String,
    val appointment_time: String,
    val category_id: Int,
    val center_lat: String,
    val center_long: String,
    val center_name: String,
    val claimed_by: Any,
    val created_at: String,
    val id: Int,
    val mode: Any,
    val opd_dependent_id: Int,
    val opd_holder_id: Int,
    val prescription_link: String,
    val procedure_id: Int,
    val reject_reason: Any,
    val relative_id: Int,
    val requested_on: String,
    val specialist_name: String,
    val specialist_phone: Int,
    val sponsor_id: Int,
    val status: String,
    val updated_at: String,
    val user_id: Int,
    val user_lat: String,
    val user_long: String,
    val category_name: String,
    val category_image_url: String,
    val user_name: String,
    val procedure_name: String,
    val patient_name: String,
    val is_booking_confirmed: Int,
    val expected_processed_by: Long,
    val processed_on: String,
    val processing_tat: Int,
    val booking_id: Int?,
    val requested_on_epoch: Long,
    val cardDescription: String,
    val showUploadDocs: Int,
    val display_time: String,
    val appointment_date_time_epoch: Long
)
