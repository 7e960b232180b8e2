package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable without a serialVersionUID, so adding or removing a field changes the
 * computed one and breaks reading instances serialized before the change.
 */
@Keep
public class ConnectedToInfo implements Serializable {
    public String connectedToChannelName;
    public String connectedToUserId;

    public int id;
    public String info;
    public String firstName;
    public String lastName;
    public String experience;
    public String degrees;
    public String connectedTo;
    public String connectedToUserImageUrl;


    /**
     * Keys are read in order and getString throws on the first missing one. The object is still
     * returned, with the fields before that key set and the rest null. The JSON key "id" fills
     * connectedToUserId, not the int id field, which keeps its default of 0.
     */
    public static ConnectedToInfo parseJsonObject(JSONObject json) {
        ConnectedToInfo connectedToInfo = new ConnectedToInfo();
        try {
            connectedToInfo.connectedToUserId = json.getString("id");
            connectedToInfo.info = json.getString("info");
            connectedToInfo.experience = json.getString("experience");
            connectedToInfo.firstName = json.getString("firstName");
            connectedToInfo.lastName = json.getString("lastName");
            connectedToInfo.degrees = json.getString("degrees");
            connectedToInfo.connectedToUserImageUrl = json.getString("image");
            connectedToInfo.connectedToChannelName = json.getString("channelName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return connectedToInfo;
    }


    public String getConnectedTo() {
        return "bot";
    }

    public String getInfo() {
        return info;
    }


    public String getExperience() {
        return experience;
    }


    public String getFirstName() {
        return firstName;
    }


    public String getLastName() {
        return lastName;
    }


    public String getDegrees() {
        return degrees;
    }


    public String getConnectedToUserId() {
        return connectedToUserId;
    }

    public String getConnectedToUserImageUrl() {
        return connectedToUserImageUrl;
    }

    public String getConnectedToChannelName() {
        return connectedToChannelName;
    }
}
