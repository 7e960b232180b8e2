package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable with no serialVersionUID. autoVerify and id are never filled by parseJsonObject,
 * only through their setters.
 */
@Keep
public class SponsorInfo implements Serializable {
    private String sponsorId;
    private String sponsorName;
    private String description;
    private boolean autoVerify;

    /**
     * Returns 0 until setId is called.
     */
    public int getId() {
        return id;
    }

    int id = 0;


    /**
     * sponsorId is required: getInt throws if it is missing or not numeric, and then name and
     * description are not read at all. The object is returned regardless. isNull is true for both
     * an absent key and JSON null, so those two fields become null without throwing.
     */
    public static SponsorInfo parseJsonObject(JSONObject json) {
        SponsorInfo sponsorInfo = new SponsorInfo();
        try {
            // Stored as a decimal string, for example 42 becomes "42".
            sponsorInfo.sponsorId = String.valueOf(json.getInt("sponsorId"));
            sponsorInfo.sponsorName = json.isNull("sponsorName") ? null : json.getString("sponsorName");
            sponsorInfo.description = json.isNull("description") ? null : json.getString("description");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sponsorInfo;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getDescription() {
        return description;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAutoVerify() {
        return autoVerify;
    }

    public void setAutoVerify(boolean autoVerify) {
        this.autoVerify = autoVerify;
    }

    public void setId(int id) {
        this.id = id;
    }
}
