package com.ixbelio.android.Adapter;

/**
 * Plain class that extends nothing and holds no state.
 */
public class GettingStartedAdapter$ViewHolder {
}
