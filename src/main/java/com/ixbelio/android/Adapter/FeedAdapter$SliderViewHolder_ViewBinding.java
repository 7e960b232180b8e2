package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the nested list and title of SliderViewHolder. Either lookup throws if its id is missing
 * or has a different type.
 */
public class FeedAdapter$SliderViewHolder_ViewBinding implements Unbinder {
    private FeedAdapter.SliderViewHolder target;

    public FeedAdapter$SliderViewHolder_ViewBinding(FeedAdapter.SliderViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedAdapter.SliderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textView = null;
    }
}
