package com.ixbelio.android.pojo;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.cards.DoctorProfile;

public class QrValidationData implements Serializable {
    private String sponsorId;
    private String sponsorName;
    private String sponsorDescription;

    /**
     * Picks the payload by "qrCodeType". Returns null for an unknown type or a missing or
     * unreadable key. targetClass must match the type built for that case, or the cast throws an
     * uncaught ClassCastException.
     */
    public static <T> T generatePayload(JSONObject jsonObject, Class<T> targetClass) {
        try {
            String qrCodeType = jsonObject.getString("qrCodeType");

            switch (qrCodeType) {
                case "sponsor": {
                    QrValidationData qrValidationData = new QrValidationData();


                    // Each sponsor key is optional, and an absent key leaves its field null.
                    if (jsonObject.has("sponsorId")) {
                        qrValidationData.sponsorId = jsonObject.getString("sponsorId");

                    }

                    if (jsonObject.has("sponsorName")) {
                        qrValidationData.sponsorName = jsonObject.getString("sponsorName");

                    }

                    if (jsonObject.has("sponsorDescription")) {
                        qrValidationData.sponsorDescription = jsonObject.getString("sponsorDescription");

                    }

                    return targetClass.cast(qrValidationData);
                }

                case "doctor": {
                    return targetClass.cast(DoctorProfile.fromSearchJson(jsonObject));
                }

                // "followup" is parsed exactly like "doctor".
                case "followup": {
                    return targetClass.cast(DoctorProfile.fromSearchJson(jsonObject));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getSponsorDescription() {
        return sponsorDescription;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }
}
