package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable group of issues listed under one category title.
 */
public class HealthIssue implements Serializable {
    public String categoryTitle;
    public List<Issue> issues;
}
