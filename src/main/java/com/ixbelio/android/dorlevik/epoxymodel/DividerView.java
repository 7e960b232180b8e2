package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import helpers.StyleableAttrs;

/**
 * Draws a dashed line through the middle of its bounds. Only the XML constructor exists, so the
 * view is created from layouts.
 */
public class DividerView extends View {

    private int orientation;

    static public int ORIENTATION_HORIZONTAL = 0;

    private Paint paint;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.dividerView, 0, 0);

        int dash_gap;
        int dash_length;
        int width;
        int color;

        try {
            // Indices 0 to 4 are positions in StyleableAttrs.dividerView and must follow its
            // order. Defaults are a 5px gap, a 5px dash, a 3px stroke, opaque black and
            // horizontal.
            dash_gap = theme.getDimensionPixelSize(1, 5);
            dash_length = theme.getDimensionPixelSize(2, 5);
            width = theme.getDimensionPixelSize(3, 3);
            color = theme.getColor(0, 0xFF000000);
            orientation = theme.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            theme.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        // The pattern is dash, then gap. With the defaults it repeats every 10px and starts with a
        // dash at phase 0.
        PathEffect effects = new DashPathEffect(new float[]{dash_length, dash_gap},
                0);
        paint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any orientation value other than 0 draws a vertical line.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // Draw the horizontal line
            float centerY = getHeight() * 0.5f;
            // The stroke is centered on this y. A height of 10 gives y = 5, and a 3px stroke
            // covers 3.5 to 6.5.
            canvas.drawLine(0f, centerY, getWidth(), centerY, paint);
        } else {
            // Draw the vertical line
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0f, centerX, getHeight(), paint);
        }
    }
}
