package com.ixbelio.android.model;

import java.util.List;

/**
 * teamRanking and userRanking reuse Rank. noOfChallengers is a long that defaults to 0.
 */
public class ResponseLeaderBoard {
    public String title;
    public List<Rank> rankings;
    public List<String> regions;
    public String next;
    public boolean isTeam;
    public Rank teamRanking;
    public Rank userRanking;
    public String selectedRegion;
    public long noOfChallengers;
    public ChallengeDetails challengeDetails;
}
