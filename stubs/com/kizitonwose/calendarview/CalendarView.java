/*
 * Stand-in for com.kizitonwose.calendarview.CalendarView (CalendarView 1.x, not served; 2.x has another API): a
 * horizontally paged list of months between setup's bounds, each a header (monthHeaderResource) over six weeks of day
 * cells (dayViewResource, or a plain number when none is set; both also from the layout's cv_* attributes) that the day and header binders fill.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private final List<CalendarMonth> months = new ArrayList<>();
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private int dayViewResource;
    private int monthHeaderResource;
    private int lastReported = -1;
    private com.kizitonwose.calendarview.utils.Size daySize;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layouts name the day cell and month header as the library's cv_* attributes do
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cv_dayViewResource".equals(attrs.getAttributeName(i))) dayViewResource = attrs.getAttributeResourceValue(i, 0);
            if ("cv_monthHeaderResource".equals(attrs.getAttributeName(i))) monthHeaderResource = attrs.getAttributeResourceValue(i, 0);
        }
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) reportMonth();
            }
        });
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
            months.add(new CalendarMonth(m, firstDayOfWeek));
        }
        lastReported = -1;
        getAdapter().notifyDataSetChanged();
        post(this::reportMonth);
    }

    public void scrollToMonth(YearMonth month) {
        int i = indexOf(month);
        if (i >= 0) {
            scrollToPosition(i);
            post(this::reportMonth);
        }
    }

    public void notifyDateChanged(LocalDate date) {
        notifyMonthChanged(YearMonth.from(date));
    }

    public void notifyMonthChanged(YearMonth month) {
        int i = indexOf(month);
        if (i >= 0) getAdapter().notifyItemChanged(i);
    }

    public CalendarMonth findFirstVisibleMonth() {
        int i = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return i >= 0 && i < months.size() ? months.get(i) : null;
    }

    public CalendarMonth findLastVisibleMonth() {
        int i = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        return i >= 0 && i < months.size() ? months.get(i) : null;
    }

    public com.kizitonwose.calendarview.utils.Size getDaySize() {
        return daySize;
    }

    /** Fixes each day cell to this size; without it the cells share the row's width. */
    public void setDaySize(com.kizitonwose.calendarview.utils.Size daySize) {
        this.daySize = daySize;
        getAdapter().notifyDataSetChanged();
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        getAdapter().notifyDataSetChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        getAdapter().notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        getAdapter().notifyDataSetChanged();
    }

    public int getMonthHeaderResource() {
        return monthHeaderResource;
    }

    public void setMonthHeaderResource(int monthHeaderResource) {
        this.monthHeaderResource = monthHeaderResource;
        getAdapter().notifyDataSetChanged();
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    private void reportMonth() {
        CalendarMonth month = findFirstVisibleMonth();
        int i = month == null ? -1 : months.indexOf(month);
        if (month != null && i != lastReported && monthScrollListener != null) {
            lastReported = i;
            monthScrollListener.invoke(month);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class MonthAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(column) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout column = (LinearLayout) holder.itemView;
            column.removeAllViews();
            CalendarMonth month = months.get(position);
            LayoutInflater inflater = LayoutInflater.from(column.getContext());
            if (monthHeaderResource != 0) {
                View header = inflater.inflate(monthHeaderResource, column, false);
                column.addView(header);
                if (monthHeaderBinder != null) {
                    ViewContainer c = monthHeaderBinder.create(header);
                    ((MonthHeaderFooterBinder) monthHeaderBinder).bind(c, month);
                }
            }
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(column.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    View cell;
                    if (dayViewResource != 0) {
                        cell = inflater.inflate(dayViewResource, row, false);
                    } else {
                        TextView number = new TextView(row.getContext());
                        number.setGravity(Gravity.CENTER);
                        number.setText(String.valueOf(day.getDay()));
                        cell = number;
                    }
                    row.addView(cell, daySize != null ? new LinearLayout.LayoutParams(daySize.getWidth(), daySize.getHeight())
                            : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    if (dayBinder != null) {
                        ViewContainer c = dayBinder.create(cell);
                        ((DayBinder) dayBinder).bind(c, day);
                    }
                }
                column.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
