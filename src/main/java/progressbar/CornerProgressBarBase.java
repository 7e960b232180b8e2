package progressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixbelio.android.R;

/**
 * A horizontal progress bar with rounded corners: the subclass's layout holds a background
 * (R.id.layout_background) and a progress strip (R.id.layout_progress), which the subclass sizes
 * and paints in styleProgressLayout whenever the progress changes.
 */
public abstract class CornerProgressBarBase extends LinearLayout {
    private final LinearLayout progressLayout;
    private float max = 100f;
    private float progress;
    private final int cornerRadius;
    private final int strokeWidth;
    private final int progressColor = Color.parseColor("#4CAF50");

    public CornerProgressBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = (int) (10 * density);
        strokeWidth = 0;
        LayoutInflater.from(context).inflate(getLayoutResId(), this);
        progressLayout = findViewById(R.id.layout_progress);
        initAttributes(context, attrs);
        initViews();
        onInitialized();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void onInitialized();

    protected abstract void initAttributes(Context context, AttributeSet attrs);

    protected abstract void styleProgressLayout(LinearLayout progressLayout, float max, float progress,
            float reachedWidth, int cornerRadius, int strokeWidth, int cornerColor, boolean isReverse);

    protected GradientDrawable createGradientDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }

    public void setMax(float max) {
        this.max = max;
        redraw();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        redraw();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        redraw();
    }

    private void redraw() {
        if (progressLayout != null && progress > 0 && getWidth() > 0) {
            styleProgressLayout(progressLayout, max, progress, getWidth(), cornerRadius, strokeWidth, progressColor, false);
        }
    }
}
