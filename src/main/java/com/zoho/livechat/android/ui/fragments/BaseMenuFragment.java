package com.zoho.livechat.android.ui.fragments;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

public abstract class BaseMenuFragment extends Fragment {

    public abstract boolean handleBackPressed();

    /**
     * Returning false leaves the item unhandled; subclasses override this to consume it.
     */
    public boolean onActionItemSelected(MenuItem item) {
        return false;
    }

    public boolean onMoreItemSelected(MenuItem item) {
        return false;
    }
}
