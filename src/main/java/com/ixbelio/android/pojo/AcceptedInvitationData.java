package com.ixbelio.android.pojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row model for a list of accepted invitations. viewType 0 marks a real invitation and 1 marks the
 * trailing "Invite Friends" row, which has only its name set.
 */
public class AcceptedInvitationData {

    private String name;
    private String imageUrl;
    private String timeCreated;
    private String patientId;
    private String referrerId;
    private int viewType;
    private boolean status; // checking whether the referrer is approved or not



    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public String getTimeCreated() {
        return timeCreated;
    }



    /**
     * Every key is required. If any one is missing or has the wrong type, the whole entry becomes
     * null rather than partly filled. The "userId" value is stored as patientId.
     */
    private static AcceptedInvitationData fromJson(JSONObject jsonObject) {
        AcceptedInvitationData moreview = new AcceptedInvitationData();
        try {

            moreview.viewType = 0;
            moreview.referrerId = jsonObject.getString("referrerId");
            moreview.patientId = jsonObject.getString("userId");
            moreview.timeCreated = jsonObject.getString("createdAt");
            moreview.name = jsonObject.getString("userName");
            moreview.status = jsonObject.getBoolean("referralStatus");
            moreview.imageUrl = jsonObject.getString("userProfileImage");

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return moreview;
    }


    public boolean isStatus() {
        return status;
    }

    public static ArrayList<AcceptedInvitationData> fromJson(JSONArray jsonArray) {
        ArrayList<AcceptedInvitationData> reviews =
                new ArrayList<>(jsonArray.length());
        // The invite row is added after the last element, so an empty array gives an empty list.
        // If the last element is not an object, the continue skips the invite row.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject doctorJson = null;
            try {
                doctorJson = jsonArray.getJSONObject(i);

                AcceptedInvitationData moreview = fromJson(doctorJson);
                if (moreview != null) {
                    reviews.add(moreview);

                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            // trailing item that opens the invite screen
            if (i == jsonArray.length() - 1) {
                AcceptedInvitationData moreview = new AcceptedInvitationData();
                moreview.viewType = 1;
                moreview.name = "Invite Friends";
                reviews.add(moreview);
            }
        }
        return reviews;
    }

    public int getViewType() {
        return viewType;
    }
}
