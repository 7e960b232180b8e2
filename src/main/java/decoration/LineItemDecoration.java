package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-pixel divider under every item but the last, inset by the given left and right
 * margins (in pixels).
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float insetLeft;
    private final float insetRight;

    public LineItemDecoration(Context context, float insetLeft, float insetRight) {
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        paint.setColor(Color.parseColor("#1F000000"));
        paint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density / 2));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawLine(parent.getPaddingLeft() + insetLeft, y,
                    parent.getWidth() - parent.getPaddingRight() - insetRight, y, paint);
        }
    }
}
