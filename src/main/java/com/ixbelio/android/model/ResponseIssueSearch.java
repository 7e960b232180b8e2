package com.ixbelio.android.model;

import java.util.List;

/**
 * result is null, not empty, when never assigned.
 */
public class ResponseIssueSearch {
    public List<Issue> result;
    public String message;
}
