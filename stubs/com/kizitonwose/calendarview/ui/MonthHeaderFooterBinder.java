/* Stand-in for com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder (CalendarView 1.x, not served): makes and fills month headers. */
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderFooterBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
