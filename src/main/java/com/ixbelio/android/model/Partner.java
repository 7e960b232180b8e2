package com.ixbelio.android.model;

public class Partner {

    /**
     * Null until it is set.
     */
    public String heading;
}
