package com.ixbelio.android.model;

/**
 * Event carrying one message string, which cannot change after construction.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
