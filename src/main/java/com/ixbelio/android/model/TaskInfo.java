package com.ixbelio.android.model;

/**
 * Task details with reward kept as text, unlike Task where reward is an int.
 */
public class TaskInfo {
    public String taskName;
    public String label;
    public String ftLabel;
    public String reward;
    public int goal;
    public String displayName;
    public String icon;
    public String rewardedOn;
    public String link;
    public String frequency;
    public String progressLabel;
    public int currentValue;
}
