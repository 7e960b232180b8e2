// Stand-in for com.github.vipulasri:timelineview (TimelineView), which no registry serves:
// a marker with a line above (start) and below (end) it; only the members the app calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;

    private Drawable marker;
    private final Paint startLine = new Paint(), endLine = new Paint();
    private int lineType = NORMAL;

    public TimelineView(Context context) { this(context, null); }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLine.setColor(0xFF9E9E9E);
        endLine.setColor(0xFF9E9E9E);
        startLine.setStrokeWidth(4f);
        endLine.setStrokeWidth(4f);
    }

    /** The line type of a row: START for the first, END for the last, ONLYONE for a single row. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getMarker() { return marker; }

    public void setStartLineColor(int color, int viewType) {
        startLine.setColor(color);
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLine.setColor(color);
        initLine(viewType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), size = Math.min(w, h / 2);
        int cx = w / 2, top = (h - size) / 2;
        if (lineType != START && lineType != ONLYONE) canvas.drawLine(cx, 0, cx, top, startLine);
        if (lineType != END && lineType != ONLYONE) canvas.drawLine(cx, top + size, cx, h, endLine);
        if (marker != null) {
            marker.setBounds(cx - size / 2, top, cx + size / 2, top + size);
            marker.draw(canvas);
        }
    }
}
