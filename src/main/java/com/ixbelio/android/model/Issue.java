package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable issue with a numeric id, title and icon URL string.
 */
public class Issue implements Serializable {

    public int issueId;
    public String title;
    public String iconUrl;
}
