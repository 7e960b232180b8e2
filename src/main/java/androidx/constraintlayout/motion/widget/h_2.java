package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint helper that passes a progress value on to views.
 */

public class h_2 extends androidx.constraintlayout.widget.b_2 implements j_2.d_2 {

    protected View[] K;
    private boolean I;
    private float J;
    private boolean H;

    /**
     * This returns the progress last set with {@link #setProgress(float)}.
     * @return The progress
     */
    public float getProgress() {
        return J;
    }

    /**
     * Reads the helper's two boolean attributes.
     * @param attrs the attributes, may be null
     */
    @Override
    protected void n(AttributeSet attrs) {
        super.n(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.i_2.n7);
            final int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == androidx.constraintlayout.widget.i_2.p7) {
                    H = typedArray.getBoolean(attr, H);
                } else if (attr == androidx.constraintlayout.widget.i_2.o7) {
                    I = typedArray.getBoolean(attr, I);
                }
            }
            typedArray.recycle();
        }
    }

    /**
     * Stores the progress and applies it to each referenced view, or to every sibling that is not
     * such a helper when no views are referenced.
     * @param progress The progress
     */
    public void setProgress(float progress) {
        this.J = progress;
        if (this.x > 0) {
            K = m((ConstraintLayout) getParent());
            for (int i = 0; i < this.x; i++) {
                y(K[i], progress);
            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            int numChildren = parent.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                View child = parent.getChildAt(i);
                if (child instanceof h_2) {
                    continue;
                }
                y(child, progress);
            }
        }
    }

    /**
     * Applies the progress to one view; does nothing by default.
     * @param child the view
     * @param progress the progress
     */
    public void y(View child, float progress) {
    }

    protected h_2() {
        super(null);
    }

    public boolean u() {
        return false;
    }

    public boolean v() {
        return I;
    }

    public boolean w() {
        return H;
    }

    public void x(Canvas canvas) {
    }

    @Override
    public void b(j_2 layout, int currentId) {
    }

    @Override
    public void a(j_2 layout, int startId, int endId, float progress) {
    }

    @Override
    public void c(j_2 layout, int first, int second) {
    }
}
