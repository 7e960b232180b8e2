// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bar rectangles as value coordinates: left, top, right, bottom for each entry. */
public class BarBuffer {
    public final float[] buffer;
    private float phaseY = 1f, barWidth = 1f;
    private int index;

    public BarBuffer(int size) { buffer = new float[size]; }

    public void setPhases(float phaseX, float phaseY) { this.phaseY = phaseY; }
    public void setDataSet(int index) { }
    public void setInverted(boolean inverted) { }
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    public int size() { return index; }

    public void feed(IBarDataSet data) {
        index = 0;
        for (int i = 0; i < data.getEntryCount() && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            buffer[index++] = e.getX() - barWidth / 2f;
            buffer[index++] = e.getY() * phaseY;
            buffer[index++] = e.getX() + barWidth / 2f;
            buffer[index++] = 0f;
        }
    }
}
