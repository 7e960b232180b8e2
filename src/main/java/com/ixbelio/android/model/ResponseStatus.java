package com.ixbelio.android.model;

/**
 * result wraps a RequestStatusResult and is null when never set.
 */
public class ResponseStatus {
    public String message;
    public RequestStatusResult result;
    public String errorMessage;
}
