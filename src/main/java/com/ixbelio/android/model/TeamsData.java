package com.ixbelio.android.model;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One team entry from a challenge reply. type records which list the entry came from,
 * PENDING_INVITES or ALL_TEAMS. It stays 0 for entries built elsewhere.
 */
public class TeamsData implements Serializable {

    /**
     * Type codes, distinct from each other and from the default type 0.
     */
    public static final int PENDING_INVITES = 2500;
    public static final int ALL_TEAMS = 2900;
    private static final String TAG = "TeamsData";
    public String teamId;
    public String teamName;
    public String teamLeaderName;
    public String challengeId;
    public String teamStrength;
    public boolean isInvited;
    public String enableJoinRequest;
    public String maxTeamSize;
    public boolean showAcceptButton = false;
    public boolean isRequestSent = false;
    public String userId;
    public String userName;
    public String userEmail;
    /**
     * Set only from the "requested" key of a teamsInfo entry; pending invites leave it false.
     */
    private boolean isRequestPendingWithServer = false;
    private String leaderId;

    public int type = 0;

    public TeamsData() {

    }


    public String getTeamId() {
        return teamId;
    }

    public String getTeamLeaderName() {
        return this.teamLeaderName;
    }

    public String getTeamStrength() {
        return this.teamStrength;
    }

    public String getChallengeId() {
        return this.challengeId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public boolean isRequestPendingWithServer() {
        return isRequestPendingWithServer;
    }

    public boolean isRequestSent() {
        return isRequestSent;
    }

    public void setRequestSent(boolean requestSent) {
        isRequestSent = requestSent;
    }

    public String getMaxTeamSize() {
        return maxTeamSize;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds one list with pending invites first, then all teams. Every key read is required. A
     * missing one throws JSONException, which ends parsing and returns what was added so far. For
     * example, a bad second teamsInfo entry yields all invites plus the first team.
     */
    public static List<TeamsData> parseJsonObject(JSONObject jsonObject){
        List<TeamsData> teamsList = new ArrayList<>();
        try {
            JSONArray pendingInvites = jsonObject.getJSONArray("pendingInvites");
            for (int i = 0; i < pendingInvites.length(); i++) {
                TeamsData data = new TeamsData();
                JSONObject teamObject = pendingInvites.getJSONObject(i);
                data.teamId = teamObject.getString("teamId");
                data.teamName = teamObject.getString("teamName");
                data.teamLeaderName = teamObject.getString("leaderName");
                data.teamStrength = teamObject.getString("teamStrength");
                data.challengeId = teamObject.getString("challengeId");
                data.leaderId = teamObject.getString("leaderId");
                data.maxTeamSize = teamObject.getString("maxTeamSize");
                data.type = PENDING_INVITES;
                teamsList.add(data);
            }

            // Reached only if every pending invite parsed; a missing "teamsInfo" array leaves a
            // list of invites only.
            JSONArray teamsArray = jsonObject.getJSONArray("teamsInfo");
            for (int i = 0; i < teamsArray.length(); i++) {
                TeamsData data = new TeamsData();
                JSONObject teamObject = teamsArray.getJSONObject(i);
                data.teamId = teamObject.getString("teamId");
                data.teamName = teamObject.getString("teamName");
                data.teamLeaderName = teamObject.getString("leaderName");
                data.teamStrength = teamObject.getString("teamStrength");
                data.challengeId = teamObject.getString("challengeId");
                data.leaderId = teamObject.getString("leaderId");
                // Only teamsInfo entries carry "requested"; invites keep the default false.
                data.isRequestPendingWithServer = teamObject.getBoolean("requested");
                data.maxTeamSize = teamObject.getString("maxTeamSize");
                data.type = ALL_TEAMS;
                teamsList.add(data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "parseJsonObject: size of teamsList " + teamsList.size());
        return teamsList;
    }

}
