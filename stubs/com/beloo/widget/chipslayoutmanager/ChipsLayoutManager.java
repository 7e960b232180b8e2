// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served): lays chips out in rows, left to
// right, starting a new row when the next chip doesn't fit, the row holds the maximum number of views, or the row
// breaker ends the row after an item; rows scroll vertically when scrolling is enabled.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver = position -> Gravity.CENTER_VERTICAL;
    private IRowBreaker rowBreaker = position -> false;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** A list that wraps its content is as high as the rows laid out in it. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop() - scrollOffset;
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            boolean full = row.size() >= maxViewsInRow || (!row.isEmpty() && x + w > right)
                    || (i > 0 && rowBreaker.isItemBreakRow(i - 1));
            if (full) {
                alignRow(row, y, rowHeight);
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
                row.clear();
            }
            layoutDecorated(child, x, y, x + w, y + h);
            row.add(child);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        alignRow(row, y, rowHeight);
        contentHeight = y + rowHeight + scrollOffset - getPaddingTop();
    }

    /** Centres (or bottom-aligns) each chip in its row's height as the gravity resolver asks. */
    private void alignRow(List<View> row, int top, int rowHeight) {
        for (View child : row) {
            int h = getDecoratedMeasuredHeight(child);
            int gravity = gravityResolver.getItemGravity(getPosition(child)) & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = gravity == Gravity.BOTTOM ? rowHeight - h : gravity == Gravity.TOP ? 0 : (rowHeight - h) / 2;
            child.offsetTopAndBottom(top + offset - getDecoratedTop(child));
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public class Builder {
        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        /** Rows run horizontally and stack vertically, the one orientation the app asks for. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Chips keep their own width in a row (the default strategy). */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        /** The last row is laid out like the others. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
