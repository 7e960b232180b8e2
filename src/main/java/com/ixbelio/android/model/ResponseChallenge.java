package com.ixbelio.android.model;

import java.util.List;

/**
 * result holds this package's Result type and is null when never set.
 */
public class ResponseChallenge {
    public List<Result> result;
    public String message;
}
