package com.ixbelio.android.model;

import java.util.List;

/**
 * healthData is null, not empty, when never assigned.
 */
public class ResponseHealthData {
    public String message;
    public List<HealthData> healthData;
}
