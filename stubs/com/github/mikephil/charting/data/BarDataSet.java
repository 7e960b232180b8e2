// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private GradientColor gradientColor;
    private List<GradientColor> gradientColors;
    private int barShadowColor = Color.rgb(215, 215, 215), barBorderColor = Color.BLACK, highLightAlpha = 120;
    private float barBorderWidth;
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }

    public void setGradientColor(int startColor, int endColor) { gradientColor = new GradientColor(startColor, endColor); }
    @Override public GradientColor getGradientColor() { return gradientColor; }
    @Override public List<GradientColor> getGradientColors() { return gradientColors; }
    @Override public GradientColor getGradientColor(int index) {
        return gradientColors == null ? gradientColor : gradientColors.get(index % gradientColors.size());
    }
    public void setBarShadowColor(int color) { barShadowColor = color; }
    @Override public int getBarShadowColor() { return barShadowColor; }
    @Override public int getBarBorderColor() { return barBorderColor; }
    @Override public float getBarBorderWidth() { return barBorderWidth; }
    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
    public int getHighLightAlpha() { return highLightAlpha; }
    public void setStackLabels(String[] labels) { stackLabels = labels; }
    public String[] getStackLabels() { return stackLabels; }

    @Override public boolean isStacked() {
        for (BarEntry e : mEntries) if (e.isStacked()) return true;
        return false;
    }

    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) if (e.isStacked()) size = Math.max(size, e.getYVals().length);
        return size;
    }
}
