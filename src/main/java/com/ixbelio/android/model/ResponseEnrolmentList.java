package com.ixbelio.android.model;

/**
 * Wraps a single ResultEnrolmentList, and result is null when never set.
 */
public class ResponseEnrolmentList {
    public String message;
    public ResultEnrolmentList result;
}
