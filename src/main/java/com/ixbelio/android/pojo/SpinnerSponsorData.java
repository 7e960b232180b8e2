package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinnerSponsorData {
    /**
     * Field names differ from the JSON keys: sponsorId is read from "sponsorsId" and sponsorName
     * from "sponsorsName".
     */
    String sponsorId, sponsorName, sponsorsType, sponsorsDescription;

    /**
     * All four keys are required. If any is missing, this returns null and nothing partial is
     * returned.
     */
    public static SpinnerSponsorData fromJson(JSONObject object) {
        SpinnerSponsorData sponsorData = new SpinnerSponsorData();
        try {
            sponsorData.sponsorId = object.getString("sponsorsId");
            sponsorData.sponsorName = object.getString("sponsorsName");
            sponsorData.sponsorsType = object.getString("sponsorsType");
            sponsorData.sponsorsDescription = object.getString("sponsorsDescription");


            return sponsorData;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getSponsorsDescription() {
        return sponsorsDescription;
    }

    public String getSponsorsType() {
        return sponsorsType;
    }

    /**
     * Non-object elements are logged as "errorChat" and skipped, and null results are dropped, so
     * the list can be shorter than the input.
     */
    public static ArrayList<SpinnerSponsorData> fromJson(JSONArray response) {
        ArrayList<SpinnerSponsorData> sponsorList = new ArrayList<SpinnerSponsorData>(response.length());
        JSONObject object;
        for (int i = 0; i < response.length(); i++) {
            try {
                object = response.getJSONObject(i);
            } catch (Exception ex) {
                ex.printStackTrace();
                EventLogger.logEvent("errorChat", ex.toString());
                continue;
            }
            SpinnerSponsorData data = fromJson(object);
            if (data != null) {
                sponsorList.add(data);
            }
        }
        return sponsorList;
    }
}
