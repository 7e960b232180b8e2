package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type with no fields or behavior of its own here.
 */
public class MultipleOptionsAdapter$MultiOptionViewHolder extends RecyclerView.ViewHolder {

    protected MultipleOptionsAdapter$MultiOptionViewHolder() {
        super(null);
    }
}
