package app.ui3;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class HourAxisFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;

    public HourAxisFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // The value is truncated to int. Only 1, 4, 8, 12, 16, 20 and 24 get labels, with 1 shown
        // as 12 AM. Every other tick is blank.
        switch ((int) value) {
            case 1:
                return "12 AM";
            case 4:
                return "4 AM";
            case 8:
                return "8 AM";
            case 12:
                return "12 PM";
            case 16:
                return "4 PM";
            case 20:
                return "8 PM";
            case 24:
                return "24 PM";

        }

        return "";
    }
}
