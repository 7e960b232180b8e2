package com.ixbelio.android.model;

import java.util.List;

/**
 * suggestions is null, not empty, when never assigned.
 */
public class ResponseSuggestion {
    public List<Suggestion> suggestions;
    public String message;
}
