// Stand-in for the unserved TimelineView library (com.github.vipulasri:timelineview): a vertical timeline row
// with a marker in the middle and a line above (start) and below (end). Only the members the app calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;

    private final Paint startPaint = new Paint(), endPaint = new Paint();
    private Drawable marker;
    private boolean drawStart = true, drawEnd = true;

    public TimelineView(Context context) { this(context, null); }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        startPaint.setStrokeWidth(2 * density);
        endPaint.setStrokeWidth(2 * density);
        startPaint.setColor(0xFFBDBDBD);
        endPaint.setColor(0xFFBDBDBD);
    }

    /** The row type for a position in a list of totalSize rows: the first row has no start line, the last no end line. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void setMarker(Drawable marker) { this.marker = marker; invalidate(); }

    public Drawable getMarker() { return marker; }

    public void setStartLineColor(int color, int viewType) { startPaint.setColor(color); initLine(viewType); }

    public void setEndLineColor(int color, int viewType) { endPaint.setColor(color); initLine(viewType); }

    public void initLine(int viewType) {
        drawStart = viewType != START && viewType != ONLYONE;
        drawEnd = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = Math.min(w, Math.min(h, (int) (20 * getResources().getDisplayMetrics().density)));
        int cx = w / 2, top = (h - size) / 2, bottom = top + size;
        if (drawStart) canvas.drawLine(cx, 0, cx, top, startPaint);
        if (drawEnd) canvas.drawLine(cx, bottom, cx, h, endPaint);
        if (marker != null) {
            marker.setBounds(cx - size / 2, top, cx + size / 2, bottom);
            marker.draw(canvas);
        }
    }
}
