/* Stand-in for com.kizitonwose.calendarview.ui.ViewContainer (CalendarView 1.x, not served): holds one day or header view. */
package com.kizitonwose.calendarview.ui;

import android.view.View;

public abstract class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
