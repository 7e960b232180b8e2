package com.ixbelio.android.Adapter;

/**
 * Plain class that extends nothing and holds no state.
 */
class BookConsultFlowAdapter$CategoryViewHolder {
}
