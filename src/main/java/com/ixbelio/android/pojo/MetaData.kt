package com.ixbelio.android.pojo

/**
 * Both counts, totalSessions and total_records, are non-null Int values held separately.
 */
data class MetaData(
    val announcement: Announcement,
    val announcement_status: Boolean,
    val meta_description: String,
    val meta_title: String,
    val search_header: String,
    val search_text: String,
    val totalSessions: Int,
    val total_records: Int
)
