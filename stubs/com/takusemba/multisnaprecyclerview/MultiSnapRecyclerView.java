// Stand-in for MultiSnapRecyclerView (com.github.takusemba:multisnaprecyclerview 1.3.3 is served only on the support
// library's RecyclerView, which an AndroidX app cannot host): an AndroidX RecyclerView that snaps its items to the
// centre and tells the listener which position it snapped to.
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapRecyclerView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSnapListener listener;

    public MultiSnapRecyclerView(Context context) {
        this(context, null);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || listener == null || getLayoutManager() == null) return;
                View snapped = snapHelper.findSnapView(getLayoutManager());
                if (snapped != null) listener.snapped(getChildAdapterPosition(snapped));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getOnFlingListener() == null) snapHelper.attachToRecyclerView(this);
    }

    public void setOnSnapListener(OnSnapListener listener) {
        this.listener = listener;
    }
}
