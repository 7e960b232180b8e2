package com.ixbelio.android.model;

import java.util.List;

/**
 * updates is null, not empty, when never assigned.
 */
public class ResponseUpdates {
    public List<Update> updates;
    public String message;
}
