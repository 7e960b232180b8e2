// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with x and y axes: draws grid lines, the data through its renderer, x labels and markers. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    protected final Transformer transformer = new Transformer(mViewPortHandler);
    private final Paint gridPaint = new Paint();
    private float visibleXMin, visibleXMax;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }
    public boolean isInverted(YAxis.AxisDependency axis) { return false; }
    public void setPinchZoom(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setHighlightPerDragEnabled(boolean enabled) { }
    public void setMaxVisibleValueCount(int count) { }
    public void setVisibleXRange(float minXRange, float maxXRange) { visibleXMin = minXRange; visibleXMax = maxXRange; invalidate(); }

    /** Half the room one value takes on the x axis, so that the first and last bars fit. */
    protected float xPadding() { return 0.5f; }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                xMin = Math.min(xMin, set.getEntryForIndex(j).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(j).getX());
            }
        }
        if (xMin > xMax) { xMin = 0; xMax = 1; }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : xMin - xPadding();
        xMax = Math.max(xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : xMax + xPadding(), xAxis.mAxisMaximum);
        if (visibleXMax > 0) xMax = Math.max(xMax, xMin + visibleXMax);
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0f;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax() * (1 + axisLeft.getSpaceTop() / 100f);
        transformer.prepare(xMin, xMax, yMin, yMax);

        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            gridPaint.setColor(axisLeft.getGridColor());
            int n = Math.max(1, axisLeft.getLabelCount());
            for (int i = 0; i <= n; i++) {
                float y = mViewPortHandler.contentBottom() - i * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) / n;
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, gridPaint);
            }
        }
        if (mRenderer != null) mRenderer.drawData(canvas);

        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(dp(Math.max(xAxis.getTextSize(), 8f)));
            labelPaint.setColor(xAxis.getTextColor());
            if (xAxis.getTypeface() != null) labelPaint.setTypeface(xAxis.getTypeface());
            float offset = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
            for (int i = (int) Math.ceil(xMin); i <= xMax; i++) {
                float[] p = {i + offset, yMin};
                transformer.pointValuesToPixel(p);
                canvas.drawText(xAxis.getFormattedLabel(i), p[0], getHeight() - dp(4), labelPaint);
            }
        }
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                if (h == null || mData.getDataSetCount() == 0) continue;
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(Math.max(0, h.getDataSetIndex()));
                int index = (int) h.getX();
                if (index < 0 || index >= set.getEntryCount()) continue;
                Entry e = set.getEntryForIndex(index);
                float[] p = {e.getX(), e.getY()};
                transformer.pointValuesToPixel(p);
                marker.refreshContent(e, h);
                marker.draw(canvas, p[0], p[1]);
            }
        }
    }
}
