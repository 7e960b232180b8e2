package com.ixbelio.android.model;

/**
 * Holds a drug name with a separate label string.
 */
public class Drug {
    public String drugName;
    public String drugLabel;
}
