// Stand-in for MultiSnapRecyclerView's listener (com.github.takusemba:multisnaprecyclerview 1.3.3 is served only
// on the support library's RecyclerView, which an AndroidX app cannot host): told the position a scroll snapped to.
package com.takusemba.multisnaprecyclerview;

public interface OnSnapListener {
    void snapped(int position);
}
