package com.ixbelio.android.model;

import java.util.List;

/**
 * labs is null, not empty, when never assigned.
 */
public class ResponseLab {
    public String message;
    public List<Lab> labs;
}
