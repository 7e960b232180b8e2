package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Draws a divider below and to the right of each visible child of a grid or staggered grid, using
 * the theme's listDivider drawable.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int[] dividerAttrs = new int[]{android.R.attr.listDivider};
    private Drawable divider;

    public ListDividerDecoration(Context ctx) {
        TypedArray a = ctx.obtainStyledAttributes(dividerAttrs);
        this.divider = a.getDrawable(0);
        a.recycle();
    }

    private int getSpanCount(RecyclerView parent) {
        // Stays -1 unless the layout manager is a GridLayoutManager or a
        // StaggeredGridLayoutManager.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * A position ends a column when (position + 1) is a multiple of spanCount, for example 2, 5
     * and 8 with 3 spans. Horizontal staggered grids compare against the rounded-down item count
     * instead.
     */
    private boolean isLastColumn(RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                childCount -= childCount % spanCount;
                if (position >= childCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a grid, the last row starts at the item count rounded down to a multiple of spanCount:
     * 10 items in 3 spans gives 9, so only position 9 qualifies.
     */
    private boolean isLastRow(RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            childCount = childCount - childCount % spanCount;
            if (position >= childCount) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position >= childCount - childCount % spanCount) {
                    return true;
                }
            } else if ((position + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int l = child.getLeft() - params.leftMargin;
            // Extends past the child by the divider width, so the horizontal bar also covers the
            // corner where it meets the vertical one.
            final int r = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int t = child.getBottom() + params.bottomMargin;
            final int b = t + divider.getIntrinsicHeight();
            divider.setBounds(l, t, r, b);
            divider.draw(canvas);
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int t = child.getTop() - params.topMargin;
            final int b = child.getBottom() + params.bottomMargin;
            final int l = child.getRight() + params.rightMargin;
            final int r = l + divider.getIntrinsicWidth();
            divider.setBounds(l, t, r, b);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The item count comes from the adapter, so positions are checked against all items, not
        // only the attached children.
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        // The last-row check runs first, so an item in both the last row and the last column gets
        // only the right offset.
        if (isLastRow(parent, itemPosition, spanCount, childCount)) {
            // 如果是最后一行，则不需要底部绘制
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
            // 如果是最后一列，则不需要绘制右边
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }
}
