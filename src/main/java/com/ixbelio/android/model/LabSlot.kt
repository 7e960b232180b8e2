package com.ixbelio.android.model

/**
 * isSelected is a var and part of equals/hashCode, so toggling it changes equality.
 */
data class LabSlot(val date: String, val day: Int, val label: String, val time: List<LabTime>, var isSelected: Boolean)
