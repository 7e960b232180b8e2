package com.ixbelio.android.Quiz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixbelio.android.R;

/**
 * Draws a row of numbered circles joined by connector lines, centred on half the view's width.
 */
public class Customview extends View {
    Paint circlePaint, ringPaint, connectorPaint;
    TextPaint numberPaint;
    String circleColor = "#ffffff";
    private Paint accentPaint;
    private Rect textBounds;
    float radius = 12;
    float labelOffset = 0;
    float startX = -1;
    private int viewWidth;
    private float centerX;
    private float distanceBetweenCircles;
    private float translation;
    private int noOfViews = 5;
    private int screenWidth;

    private int completedCount = 0;

    public Customview(Context context, AttributeSet x) {
        super(context, x);
        initPaints(context, x);
    }

    private int dpToPx(float dp) {
        return Math.round((float) dp * getResources().getDisplayMetrics().density);
    }

    private void drawCircleWithLabel(float x, float y, Canvas canvas, String text, boolean isLast, int position) {
        // The inner circle is 3 dp smaller and drawn on top, so a 3 dp white ring shows around the
        // coloured fill.
        canvas.drawCircle(x, y, dpToPx(radius), circlePaint);
        canvas.drawCircle(x, y, dpToPx(radius - 3), ringPaint);

        // Skipping the last circle keeps the final connector from running past the row.
        if (!isLast) {
            canvas.drawLine(x + dpToPx(radius), y, x + dpToPx(radius) + (distanceBetweenCircles - radius * 2), y, connectorPaint);
        }

        int startX = Math.round(x - numberPaint.measureText(text) * 0.5f);
        drawCenteredText(canvas, numberPaint, text, x, y);
    }



    private void initPaints(Context context, AttributeSet x) {
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(ContextCompat.getColor(context, R.color.white));

        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ringPaint.setColor(ContextCompat.getColor(context, R.color.quizBlue2));

        this.connectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.connectorPaint.setColor(ContextCompat.getColor(context, R.color.white));
        this.connectorPaint.setStrokeWidth(dpToPx(3));

        this.numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.numberPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        // Scaled by scaledDensity rather than density, so the 12-unit label follows the user's
        // font-size setting.
        this.numberPaint.setTextSize(Math.round(12 * getResources().getDisplayMetrics().scaledDensity));

        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint.setColor(ContextCompat.getColor(context, R.color.quizBlue2));
        this.textBounds = new Rect();
        // Read once at construction; onMeasure uses it as the desired width, so a later rotation
        // does not change it.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }


    // Resolves the desired size against the measure spec's mode
    private int measureDimension(int contentSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                return contentSize;
            case MeasureSpec.AT_MOST:
                // Takes the smaller of the desired and allowed sizes; a 1080 px desire under a 720
                // px limit measures 720.
                return contentSize < size ? contentSize : size;
            case MeasureSpec.EXACTLY:
                return size;
        }

        return contentSize;
    }


    public void drawCenteredText(Canvas canvas, Paint paint, String text, float cx, float cy) {
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        // Text bounds are relative to the baseline, so subtracting their exact centre puts the
        // glyphs' visual middle on (cx, cy).
        float x = cx - this.textBounds.exactCenterX();
        float y = cy - this.textBounds.exactCenterY();
        canvas.drawText(text, x, y, paint);
    }

    public float getCenterX() {
        return centerX;
    }

    public float getDistanceBetweenCircles() {
        return distanceBetweenCircles;
    }

    public float getRadiusOfCircle() {
        return radius;
    }

    public float getTranslatedDistance() {
        return translation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = canvas.getWidth();
        float y = canvas.getHeight() * 0.5f;
        centerX = viewWidth * 0.5f;
        // This equals width / 6; on a 1080 px canvas centerX is 540 and circles are 180 px apart.
        distanceBetweenCircles = (viewWidth - (centerX)) / 3f;
        // The shift is capped at 3 steps; with 5 completed on 1080 px, startX = 540 - 3 * 180 = 0,
        // and with 0 completed the first circle sits at the centre.
        startX = centerX - ((completedCount > 3 ? 3 : completedCount) * distanceBetweenCircles);
        for (int i = 0; i < noOfViews; i++) {
            float x = startX + i * distanceBetweenCircles;
            drawCircleWithLabel(x, y, canvas, String.valueOf(i + 1), i == noOfViews - 1, i + 1);
        }
    }

    @Override
    protected void onMeasure(int x, int y) {
        final int desiredWidth = screenWidth;
        // Desired height is a fixed 50 dp; the measure spec may still override it.
        final int desiredHeight = dpToPx(50);
        final int measuredWidth = measureDimension(desiredWidth, x);
        final int measuredHeight = measureDimension(desiredHeight, y);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setNoOfViews(int noOfViews) {
        this.noOfViews = noOfViews;
        // Both redraw and relayout are requested, because the count changes what is drawn.
        invalidate();
        requestLayout();
    }


    public void setRadiusOfCircle(float radius) {
        // No redraw is requested here, so the new radius shows only on the next draw.
        this.radius = radius;
    }

    public void setTranslatedDistance(float translatedDistance) {
        this.translation = translatedDistance;
    }


}
