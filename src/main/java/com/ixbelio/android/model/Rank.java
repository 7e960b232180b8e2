package com.ixbelio.android.model;

/**
 * totalSteps is numeric (long) while totalDistance is kept as a String. Unset numbers read 0 and
 * unset flags read false.
 */
public class Rank {
    public String userName;
    public String memberType;
    public long totalSteps;
    public String totalDistance;
    public int rank;
    public String userEmail;
    public boolean isMe;
    public String profilePicUrl;
    public int teamId;
    public String teamName;
    public String teamLeaderName;
    public boolean measureSteps;
    public int userId;
}
