package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type with no fields or behavior of its own here.
 */
public class AccountSectionAdapter$ViewHolder2 extends RecyclerView.ViewHolder {

    protected AccountSectionAdapter$ViewHolder2() {
        super(null);
    }
}
