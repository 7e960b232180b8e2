package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This holder declares no fields, and its constructor passes a null item view.
 */
class SuggestionsAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected SuggestionsAdapter$ViewHolder() {
    super(null);
  }
}
