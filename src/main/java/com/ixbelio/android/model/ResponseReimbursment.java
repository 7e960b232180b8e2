package com.ixbelio.android.model;

import java.util.List;

/**
 * result holds Procedure entries and is null, not empty, when never set.
 */
public class ResponseReimbursment {
    public String message;
    public List<Procedure> result;
}
