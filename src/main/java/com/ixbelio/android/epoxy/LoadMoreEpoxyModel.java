package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.TextCallback;

/**
 * Footer row shown while more items load. bind only sets fixed text, so every bind looks the same.
 */
public abstract class LoadMoreEpoxyModel extends EpoxyModelWithHolder<LoadMoreEpoxyModel.LoadMoreViewHolder> {

    TextCallback loader;

    @Override
    public void bind(LoadMoreViewHolder holder) {
        super.bind(holder);

        holder.textView.setText("Loading....");

    }

    static class LoadMoreViewHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.text)
        TextView textView;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
