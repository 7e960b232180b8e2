package com.ixbelio.android.model;

import java.util.List;

/**
 * teamId is a String while challengeId is an int. minTeamSize and maxTeamSize default to 0 when
 * unset.
 */
public class ResponseTeamSearch {
    public String message;
    public List<TeamsData> invites;
    public List<TeamsData> requests;
    public List<TeamsData> teamsInfo;
    public List<TeamsData> usersInfo;
    public int maxTeamSize;
    public int minTeamSize;
    public boolean showCreateTeam;
    public boolean showAllCTA;
    public String teamId;
    public String challengeTitle;
    public int challengeId;
    public boolean showAllDefault;
    public int participants;
}
