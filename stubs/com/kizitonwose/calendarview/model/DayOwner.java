/* Stand-in for com.kizitonwose.calendarview.model.DayOwner (CalendarView 1.x, not served): which month a day cell belongs to. */
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
