package com.ixbelio.android.model;

/**
 * Pairs a message with the vertical it applies to, by id.
 */
public class DisclaimersAndCheckboxes {
    public int verticalId;
    public String message;
}
