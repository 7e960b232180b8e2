package com.melsania.helper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that draws a soft coloured shadow with a rounded white face behind its children; layouts wrap buttons,
 * cards and list rows in it, and callers tint the shadow with {@link #setShadowColor(int)} (for example on selection).
 */
public class ShadowView extends FrameLayout {

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF faceRect = new RectF();
    private final float cornerRadius;
    private final float shadowRadius;
    private int shadowColor = Color.parseColor("#25714FFF");

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowRadius = 6 * density;
        int inset = (int) shadowRadius;
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset, getPaddingBottom() + inset);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        facePaint.setColor(Color.WHITE);
        facePaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, shadowColor);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        facePaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, color);
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        faceRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(faceRect, cornerRadius, cornerRadius, facePaint);
        super.onDraw(canvas);
    }
}
