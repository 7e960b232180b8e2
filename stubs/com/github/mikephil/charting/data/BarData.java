// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) { super(dataSets); }

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }

    /** Places the bars of every data set side by side in groups, the first group starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size(), max = 0;
        for (IBarDataSet s : mDataSets) max = Math.max(max, s.getEntryCount());
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < max; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet s : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < s.getEntryCount()) s.getEntryForIndex(i).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
