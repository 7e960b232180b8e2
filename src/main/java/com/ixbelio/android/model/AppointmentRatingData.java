package com.ixbelio.android.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentRatingData implements Serializable {


    private String userName;
    private String consultationId;
    private String userId;
    private String date;

    private String[] goodFeedBackTags = new String[4];
    private String[] badFeedBackTags = new String[4];

    /**
     * Builds rating data from a consultation JSON object, or returns null if any required key is
     * missing or malformed.
     */
    public static AppointmentRatingData checkStatusAndGenerateData(JSONObject object) {
        AppointmentRatingData ratingData = new AppointmentRatingData();
        try {

            // Doctor's first and last name joined by a single space.
            ratingData.userName = object.getString("doctorName") + " " + object.getString("doctorLastName");
            ratingData.consultationId = object.getString("consultationId");
            ratingData.userId = object.getString("doctorId");
            ratingData.date = object.getString("consultationEndTime");

            // Both tag lists arrive as strings holding JSON arrays, so each is parsed a second
            // time.
            JSONArray goodFeedBackTagsJSONArray = new JSONArray(object.getString("goodFeedbackTags"));
            JSONArray badFeedBackTagsJSONArray = new JSONArray(object.getString("wrongFeedbackTags"));

            // Exactly four tags are read from each list. A shorter array throws and yields null,
            // and extra tags are ignored.
            for (int i = 0; i < 4; i++) {
                ratingData.goodFeedBackTags[i] = goodFeedBackTagsJSONArray.getString(i);
                ratingData.badFeedBackTags[i] = badFeedBackTagsJSONArray.getString(i);
            }



        } catch (JSONException e) {
            e.printStackTrace();
            ratingData = null;
        }
        return ratingData;
    }

    public String getUserName() {
        return userName;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String[] getGoodFeedBackTags() {
        return goodFeedBackTags;
    }

    public String[] getBadFeedBackTags() {
        return badFeedBackTags;
    }
}
