package com.ixbelio.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui3.GoalItem;

import app.util2.AppUtils;
import com.ixbelio.android.R;

import java.util.ArrayList;


/**
 * Rounded bar with a progress fill and a bitmap at each milestone position. A tap near a milestone
 * is reported to the listener.
 */
public class HorizontalMilestoneView extends View {

    private int defaultMilestones;
    private float milestoneSize;

    private int startDrawableRes;
    private int endDrawableRes;
    private int barColor;
    private int barAlpha;
    private int progressColor;
    private float barHeight;

    private Bitmap startBitmap;
    private Bitmap endBitmap;

    private float progress = 0;  // 1 means full progress, 0 means none
    
    private Paint barPaint, progressPaint, shadowPaint;
    private Path barPath, progressPath;
    private ArrayList<GoalItem> milestones;
    private int barTop;

    /**
     * Replaced with 12dp in initFromAttributes, so 28 holds only during construction.
     */
    private int milestonePadding = 28;
    private int barMargin = 8;
    private OnMilestoneClickListener listener;

    int measuredHeight = 25;

    public HorizontalMilestoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    /**
     * Horizontal pixel distance from the tap to the milestone's left edge, as stored by
     * drawMilestones.
     */
    private double distanceTo(GoalItem a, float otherX) {
        return Math.abs((a.getRank() - otherX));
    }


    private void drawProgress(Canvas canvas) {
        // Truncated to whole pixels. A fill shorter than 4% of the bar is skipped. With width 1000
        // and barMargin 8, progress 0.03 gives 29, which is below 39.68, so nothing is drawn.
        float progressLength = (int) ((canvas.getWidth() - barMargin) * progress);
        if (progressLength < (canvas.getWidth() - barMargin) * 0.04f) return;
        progressPath.reset();
        progressPath.addRoundRect(
                barMargin,
                barTop,
                progressLength,
                barTop + barHeight,
                barHeight / 2,
                barHeight / 2,
                Path.Direction.CW
        );
        canvas.drawPath(progressPath, progressPaint);
    }

    private void drawMilestones(Canvas canvas) {
        if (milestones == null) return;
        for (int x = 0; x < milestones.size(); x++) {
            GoalItem item = milestones.get(x);
            float rawRank = item.getProgress();
            // Milestone centre x. With width 1000, barMargin 8, padding 36 and progress 0.5: 8 +
            // 18 + 930 * 0.5 = 491.
            int rank = (int) (barMargin + (milestonePadding / 2) + (((int) ((canvas.getWidth() - barMargin * 2) - (milestonePadding * 1.5f))) * rawRank));
            // The stored rank is the bitmap's left edge. It is set only while drawing, so taps
            // find milestones only after the first draw.
            item.setRank(rank - (milestonePadding / 2));
            canvas.drawBitmap(
                    endBitmap,
                    rank - milestonePadding / 2,
                    milestonePadding,
                    null);

        }
    }

    private void drawBar(Canvas canvas) {
        barPath.reset();
        barPath.addRoundRect(
                barMargin,
                barTop,
                canvas.getWidth() - barMargin,
                barTop + barHeight,
                barHeight / 2,
                barHeight / 2,
                Path.Direction.CW
        );
        canvas.drawPath(barPath, barPaint);
    }

    /**
     * Rasterises at intrinsic size. A drawable with no intrinsic size reports -1, and createBitmap
     * throws on that.
     */
    public static Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Takes height before width and stretches to exactly that size, ignoring the aspect ratio.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, float newHeight, float newWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        return bitmap;
    }

    public void initFromAttributes(AttributeSet attrs) {
        // Attributes are read by styleable index. A value of -1 marks one that is missing.
        // barColor defaults to -1, which as an ARGB int is opaque white.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalMilestoneView);
        milestonePadding = (int) AppUtils.dpToPx(12, getContext());
        startDrawableRes = a.getResourceId(3, -1);
        endDrawableRes = a.getResourceId(6, -1);
        defaultMilestones = a.getInt(4, -1);
        milestoneSize = a.getDimension(7, -1);
        barHeight = a.getDimension(0, -1);
        progressColor = a.getColor(5, Color.RED);
        barColor = a.getColor(1, -1);
        barAlpha = a.getInt(2, 100);
        a.recycle();

        // Both drawables, the milestone count, the milestone size and the bar height are
        // mandatory.
        if (startDrawableRes == -1 || endDrawableRes == -1 || defaultMilestones == -1 || milestoneSize == -1 || barHeight == -1) {
            throw new RuntimeException("HorizontalMilestoneView requires drawables for milestones and default number of milestones");
        }

        // The bar must fit within the milestone height.
        if (barHeight > milestoneSize) {
            throw new RuntimeException("Padding not implemented when bar height is more than the milestone size");
        }

        // Centres the bar vertically in the measured height. With size 60, padding 36 and bar 12:
        // (132 - 12) / 2 = 60.
        barTop = (int) ((milestoneSize + (milestonePadding * 2)) - barHeight) / 2;

        startBitmap = drawableToBitmap(getContext(), startDrawableRes);
        startBitmap = scaleBitmap(startBitmap, milestoneSize, milestoneSize);
        endBitmap = drawableToBitmap(getContext(), endDrawableRes);
        endBitmap = scaleBitmap(endBitmap, milestoneSize, milestoneSize);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAlpha(barAlpha);
        barPaint.setDither(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setDither(true);
        progressPath = new Path();

        barPath = new Path();

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.parseColor("#ffffff"));
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(milestonePadding / 4, 0, milestonePadding / 8, Color.DKGRAY);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnMilestoneClickListener(OnMilestoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas);
        drawProgress(canvas);
        drawMilestones(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Height is always the milestone size plus padding above and below. Width takes the spec
        // size whatever its mode.
        measuredHeight = (int) (milestoneSize) + milestonePadding * 2;
        setMeasuredDimension(desiredWidth, measuredHeight);
    }

    /**
     * Neither setter invalidates the view, so new values appear on the next draw. Progress runs
     * from 0 to 1.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
    public void setMilestones(ArrayList<GoalItem> milestones) {
        this.milestones = milestones;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled. Every milestone within two paddings of the tap is reported,
        // each with index 0. Returning true consumes all touch events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (milestones == null) break;
                for (GoalItem m : milestones) {
                    if (distanceTo(m, event.getX()) <= milestonePadding * 2) {
                        listener.onMilestoneClick(m.getRank(), 0, m);
                    }
                }
                break;
        }
        return true;
    }

    public interface OnMilestoneClickListener {
        void onMilestoneClick(float x, int milestoneIndex, GoalItem item);
    }
}
