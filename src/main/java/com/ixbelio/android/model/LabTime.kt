package com.ixbelio.android.model

/**
 * enabled, date and isSelected are mutable and feed equals/hashCode, so changing them alters
 * equality.
 */
data class LabTime(val slotId: Int, val label: String, var enabled: Boolean, var date: String, var isSelected: Boolean)
