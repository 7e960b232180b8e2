package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registers as a click listener, but onClick does nothing with the click.
 */
public class MultipleOptionsAdapter$CheckBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected MultipleOptionsAdapter$CheckBoxViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View v) {

    }
}
