package app.ui3;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the seven bars of a week, which starts on Monday. */
public class WeekdayAxisFormatter extends ValueFormatter {
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private final BarLineChartBase<?> chart;

    public WeekdayAxisFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return index >= 0 && index < DAYS.length ? DAYS[index] : "";
    }
}
