package com.ixbelio.android.pojo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the team screens: a person (join request 500, team member 400, organisation member
 * 300, phone contact 200, e-mail invite 600) or a team, with what the invite buttons need.
 */
public class ContactsData {
    private String userId;
    private String displayName;
    private String email;
    private String phoneNumber;
    private int type;
    private boolean invited;
    private boolean requestSent;
    private boolean requestPendingWithServer;
    private String teamName;
    private String teamLeaderName;
    private String teamStrength;
    private String maxTeamSize;

    /** Reads each object of the array as a person of the given type. */
    public static List<ContactsData> parseJsonObject(JSONArray array, int type) throws JSONException {
        List<ContactsData> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ContactsData data = new ContactsData();
            data.userId = json.optString("userId");
            data.displayName = json.optString("name");
            data.email = json.optString("email");
            data.phoneNumber = json.optString("phone");
            data.invited = json.optBoolean("invited");
            data.type = type;
            list.add(data);
        }
        return list;
    }

    /** Each invited address becomes an invited row of type 600 showing the address. */
    public static List<ContactsData> parseEmailInvites(JSONArray array) throws JSONException {
        List<ContactsData> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ContactsData data = new ContactsData();
            data.displayName = array.getString(i);
            data.email = "";
            data.phoneNumber = "";
            data.invited = true;
            data.type = 600;
            list.add(data);
        }
        return list;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public boolean isRequestSent() {
        return requestSent;
    }

    public boolean isRequestPendingWithServer() {
        return requestPendingWithServer;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public String getTeamStrength() {
        return teamStrength;
    }

    public String getMaxTeamSize() {
        return maxTeamSize;
    }
}
