// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    private int fillColor = 0xFF8CEAFF;
    private boolean drawFilled;

    public RadarDataSet(List<RadarEntry> yVals, String label) { super(yVals, label); }

    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
}
