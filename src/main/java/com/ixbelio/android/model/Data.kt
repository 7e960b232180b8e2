package com.ixbelio.android.model

/**
 * Only copay, wallet_deduction, total_amount, transaction_details and transaction_note may be
 * null. mode and rejected_reason are typed Any, so readers must check their runtime type before
 * use. Equality and hashCode compare every field.
 */
data class Data(
    val appointment_date: String,
    val appointment_time: String,
    val category_name: String,
    val category_image_url: String,
    val center_lat: String,
    val center_long: String,
    val center_name: String,
    val mode: Any,
    val prescription_link: List<String>,
    val procedure_name: String,
    val processed_in: String,
    val processed_on: String,
    val rejected_reason: Any,
    val specialist_name: String,
    val specialist_phone: Int,
    val status: String,
    val patient_name: String,
    val appointment_date_time: String,
    val cashless_letter: String,
    val copay: String?,
    val copay_status: Int,
    val booking_status: String,
    val transaction_details: TransactionDetails?,
    val expected_processed_by: Long,
    val requested_on_epoch: Long,
    val wallet_deduction: String?,
    val total_amount: String?,
    val note: IntimationNotes,
    val showUploadDocs: Int,
    val showPrescribedTests: Int,
    val center_address: String,
    val transaction_note: TransactionNotes?,
    val status_title: String,
    val status_description: String,
    val amount_title: String,
    val display_time: String,
    val fulfillmentDetailsAvailable : Boolean
)
