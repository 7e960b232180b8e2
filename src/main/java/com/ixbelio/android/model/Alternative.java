package com.ixbelio.android.model;

/**
 * Pairs a prefix string with a title string; both are public.
 */
public class Alternative {
    public String prefix;
    public String title;

}
