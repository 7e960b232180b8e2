package com.ixbelio.android.model;

/**
 * One reading: an integer value with its date and type strings.
 */
public class BloodSugarLog {

    public int value;
    public String date;
    public String type;
}
