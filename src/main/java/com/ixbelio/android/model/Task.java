package com.ixbelio.android.model;

/**
 * currentValue counts toward goal. goal is 0 until set, so guard any currentValue/goal ratio.
 */
public class Task {
    public String label;
    public int goal;
    public int reward;
    public String progressLabel;
    public int currentValue;
}
