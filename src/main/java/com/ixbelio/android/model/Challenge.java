package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable entry; steps is a long while the other counts are ints, and Theme must be
 * Serializable.
 */
public class Challenge implements Serializable {

    public String topLabel;
    public String challengeIcon;
    public String bottomLabel;

    public int participants;
    public boolean measureSteps;
    public String distance;
    public String challengeName;
    public boolean participate;
    public int maxTeamSize;
    public Theme themeOptions;
    public String stepsLabel;
    public long steps;
    public int rank;
    public int minTeamSize;
    public int challengeId;
}
