package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CardInfo {
    public String heading;
    public String image;
    public int rewards;
    public int progress;
    public int goal;
    public String goalLabel;
    public String vesselGoalLabel;
    public String infoLabel;
    public String ftLabel;
    public int ftValue;
    public String addLabel;
    public String goalTextHTML;
    public int vesselGoal;
    public int vesselSize;
    public String goalText;
    public String removeLabel;
    public String totalIntakeLabel;
    public String change;
    public String changeDay;
    public String addVesselKey;
    public String text;
    public int totalIntake;
    public String finalDay;
    public int invites;
    public int finalWeight;
    public int changeWeight;
    public String ftRewardImage;
    public String removeVesselKey;
    public String changeText;
    /**
     * Lists stay null when unset, so check them before iterating.
     */
    public List<Task> tasks;
    public List<BloodSugarLog> logs;

    /**
     * Boxed, unlike the int fields, so it stays null rather than 0 when unset. Unbox it only after
     * a null check.
     */
    public Double goalPercentage;

    public String selectedVesselKey;
}
