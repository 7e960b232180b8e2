package com.ixbelio.android.model

/**
 * Times appear both as strings and as epochStartTime, a Long; field names mix snake_case and
 * camelCase.
 */
data class Schedule(
    val booktrialId: String,
    val centerAddress: String,
    val centerName: String,
    val end_time: String,
    val scheduleDate: String,
    val scheduleSlot: String,
    val serviceName: String,
    val start_time: String,
    val status: String,
    val userId: Int,
    val epochStartTime : Long,
    val serviceId: Int
)
