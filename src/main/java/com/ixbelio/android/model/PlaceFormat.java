package com.ixbelio.android.model;

public class PlaceFormat {
    /**
     * Both fields stay null until they are assigned.
     */
    public String main_text;

    public String secondary_text;
}
