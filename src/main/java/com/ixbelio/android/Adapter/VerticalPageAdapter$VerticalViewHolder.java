package com.ixbelio.android.Adapter;

/**
 * A plain class with no fields, not a RecyclerView holder.
 */
class VerticalPageAdapter$VerticalViewHolder {

  VerticalPageAdapter$VerticalViewHolder() {

  }
}
