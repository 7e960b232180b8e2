package com.ixbelio.android.model;

import java.util.List;

/**
 * Holds fields for several card kinds; fields a kind leaves out keep Java defaults of null or 0.
 */
public class CardInfo {

    public String changeText;
    public String goalLabel;
    public String image;
    public String heading;
    public String changeDay;
    public String finalDay;
    public String text;
    public String selectedVesselKey;
    public String removeLabel;
    public int changeWeight;
    public String change;
    public int finalWeight;
    public String addVesselKey;
    public String removeVesselKey;
    public String infoLabel;
    public String totalIntakeLabel;
    public String goalTextHTML;
    public String vesselGoalLabel;
    public int progress;
    public List<Task> tasks;
    public int totalIntake;
    public int vesselSize;
    public int goal;
    public String addLabel;
    public int vesselGoal;
    /**
     * Boxed Double, so unlike the int fields it may be null.
     */
    public Double goalPercentage;
    public String goalText;
    public String ftLabel;
    public int ftValue;
    public String ftRewardImage;

    public int invites;
    public int rewards;
    public List<BloodSugarLog> logs;
}
