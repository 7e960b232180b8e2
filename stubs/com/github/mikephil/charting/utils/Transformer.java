// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps chart values (x, y) to pixels inside the view port. */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin, xMax = 1, yMin, yMax = 1;

    public Transformer(ViewPortHandler viewPort) { this.viewPort = viewPort; }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin; this.xMax = xMax > xMin ? xMax : xMin + 1;
        this.yMin = yMin; this.yMax = yMax > yMin ? yMax : yMin + 1;
    }

    private float px(float x) { return viewPort.contentLeft() + (x - xMin) / (xMax - xMin) * (viewPort.contentRight() - viewPort.contentLeft()); }
    private float py(float y) { return viewPort.contentBottom() - (y - yMin) / (yMax - yMin) * (viewPort.contentBottom() - viewPort.contentTop()); }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) { pts[i] = px(pts[i]); pts[i + 1] = py(pts[i + 1]); }
    }

    public void rectValueToPixel(RectF r) {
        r.left = px(r.left); r.right = px(r.right); r.top = py(r.top); r.bottom = py(r.bottom);
    }
}
