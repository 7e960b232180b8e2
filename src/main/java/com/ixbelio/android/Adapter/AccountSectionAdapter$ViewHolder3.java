package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type with no fields or behavior of its own here.
 */
public class AccountSectionAdapter$ViewHolder3 extends RecyclerView.ViewHolder {

    protected AccountSectionAdapter$ViewHolder3() {
        super(null);
    }
}
