// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

/** A web with one spoke per entry; each data set is drawn as a polygon, values measured from the centre. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG), setPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) { this(context, null); }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.rgb(122, 122, 122));
    }

    public YAxis getYAxis() { return yAxis; }
    public void setWebColorInner(int color) { webPaint.setColor(color); }
    public void setWebLineWidthInner(float width) { webPaint.setStrokeWidth(dp(width)); }

    @Override
    protected void drawChart(Canvas canvas) {
        int spokes = 0;
        float max = yAxis.isAxisMaxCustom() ? yAxis.getAxisMaximum() : mData.getYMax();
        for (RadarDataSet set : mData.getDataSets()) spokes = Math.max(spokes, set.getEntryCount());
        if (spokes == 0 || max <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) - dp(24);
        int rings = Math.max(1, yAxis.getLabelCount());
        for (int r = 1; r <= rings; r++) canvas.drawPath(polygon(spokes, cx, cy, radius * r / rings, null, 1), webPaint);
        labelPaint.setTextSize(dp(Math.max(xAxis.getTextSize(), 8f)));
        labelPaint.setColor(xAxis.getTextColor());
        if (xAxis.getTypeface() != null) labelPaint.setTypeface(xAxis.getTypeface());
        for (int i = 0; i < spokes; i++) {
            double a = Math.PI * 2 * i / spokes - Math.PI / 2;
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, webPaint);
            canvas.drawText(xAxis.getFormattedLabel(i), cx + (float) Math.cos(a) * (radius + dp(12)),
                    cy + (float) Math.sin(a) * (radius + dp(12)), labelPaint);
        }
        float phase = mAnimator.getPhaseY();
        for (RadarDataSet set : mData.getDataSets()) {
            Path p = polygon(spokes, cx, cy, radius / max * phase, set, 0);
            if (set.isDrawFilledEnabled()) {
                setPaint.setStyle(Paint.Style.FILL);
                setPaint.setColor(set.getFillColor());
                setPaint.setAlpha(85);
                canvas.drawPath(p, setPaint);
            }
            setPaint.setStyle(Paint.Style.STROKE);
            setPaint.setColor(set.getColor());
            canvas.drawPath(p, setPaint);
        }
    }

    private Path polygon(int spokes, float cx, float cy, float scale, RadarDataSet set, float fixed) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            float v = set == null ? fixed : (i < set.getEntryCount() ? set.getEntryForIndex(i).getY() : 0f);
            double a = Math.PI * 2 * i / spokes - Math.PI / 2;
            float x = cx + (float) Math.cos(a) * v * scale, y = cy + (float) Math.sin(a) * v * scale;
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
