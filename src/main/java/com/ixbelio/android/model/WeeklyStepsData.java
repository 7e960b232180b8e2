package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * timestamp is a long while the measures are ints, so widen them before summing large ranges.
 */
public class WeeklyStepsData implements Serializable {
    public long timestamp;
    public int steps;
    public int calories;
    public int activity;
    public int distance;
}
