package com.ixbelio.android.model;

/**
 * stage defaults to 0 when unset, and requestInfo may be null.
 */
public class ResponseTranscription {

    public String message;
    public RequestInfo requestInfo;
    public int stage;
}
