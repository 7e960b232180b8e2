// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return new DecimalFormat("###,###,##0.0").format(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
}
