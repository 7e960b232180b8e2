/* Stand-in for com.kizitonwose.calendarview.model.CalendarMonth (CalendarView 1.x, not served): a month and its weeks of days. */
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays = new ArrayList<>();

    /** Six weeks starting on firstDayOfWeek, with the days of the months around it marked by their owner. */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = first.minusDays(lead);
        for (int week = 0; week < 6; week++) {
            List<CalendarDay> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                YearMonth of = YearMonth.from(day);
                DayOwner owner = of.equals(yearMonth) ? DayOwner.THIS_MONTH
                        : of.isBefore(yearMonth) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH;
                days.add(new CalendarDay(day, owner));
                day = day.plusDays(1);
            }
            weekDays.add(days);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
