package com.ixbelio.android.model;

/**
 * Step totals and progress are longs; days remaining and rank are ints.
 */
public class ChallengeDetails {
    public String stepsTotalLabel;
    public int daysRemaining;
    public int maxTeamSize;
    public int rank;
    public String stepsProgressLabel;
    public long stepsProgress;
    public long stepsTotal;
}
