// Stand-in for CalendarView 1.x's cell size (com.kizitonwose.calendarview, not served): width and height in pixels.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
