package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.chat.cards2.WebCellRenderer;

import app.chat2.AnswerListener;
import app.chat2.PositionCallback;
import cards.CarouselAdapter;
import app.chat3.ChatSession;
import app.chat.cards2.WebCellRenderer;

/**
 * Horizontal carousel that reports the selected item's adapter position once scrolling stops.
 */
public class CarouselRecyclerView extends RecyclerView {

    private CarouselAdapter adapter;
    private LinearLayoutManager layoutManager;

    public CarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setup(ChatSession message, WebCellRenderer webCellRenderer, AnswerListener webClickListener, PositionCallback listener) {
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // Created without a message; setUrlData() supplies it later.
        adapter = new CarouselAdapter(null, webCellRenderer, getContext(), webClickListener);

        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("CarouselRV", "onScrollStateChanged: " + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when the scroll settles, so the listener gets one position per gesture
                // rather than one per frame. A null lookup result only logs.
                if (newState == SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int pos = layoutManager.getPosition(centerView);
                        listener.onItemSelected(pos);
                    } else {
                        Log.d("CarouselRV", "onScrollStateChanged: ");
                    }
                }
            }
        });

    }

    /**
     * Does nothing before setup(), since the adapter is null until then.
     */
    public void setUrlData(ChatSession message) {
        if (adapter != null) {
            adapter.updateMessage(message);
        }
    }

}
