package app.ui3;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisValueFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;

    public AxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 5.9 shows "5".
        int index = (int) value;
        String label = "";

        // Only these positions get a label
        switch (index) {
            case 5:
                label = "5";
                break;
            case 10:
                label = "10";
                break;
            case 15:
                label = "15";
                break;
            case 20:
                label = "20";
                break;
            case 25:
                label = "25";
                break;
            case 30:
                label = "30";
                break;
        }

        return label;
    }
}
