package com.ixbelio.android.model;

/**
 * Wraps one PubnubMessage in data, which is null when never set.
 */
public class ResponsePubnubMessage {
    public PubnubMessage data;
}
