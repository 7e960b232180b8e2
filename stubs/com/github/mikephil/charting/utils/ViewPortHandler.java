// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area: the view less a margin for the axis labels. */
public class ViewPortHandler {
    final RectF content = new RectF();

    public void setChartDimens(float width, float height, float offset) {
        content.set(offset, offset, width - offset, height - 2 * offset);
    }

    public RectF getContentRect() { return content; }
    public float contentTop() { return content.top; }
    public float contentBottom() { return content.bottom; }
    public float contentLeft() { return content.left; }
    public float contentRight() { return content.right; }
    public boolean isInBoundsLeft(float x) { return content.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return content.right >= x - 1; }
}
