package com.ixbelio.android.model;

import com.ixbelio.android.Visit;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

/**
 * sessionManager is transient and its initializer does not rerun on deserialization. A
 * deserialized copy therefore has it null, so generateData needs a freshly constructed instance.
 */
public class MagicCodeData implements Serializable {
    private boolean isNewSignUp, isSuperMagicCodeValid;
    private int magicCodeType;
    private String officialName, referrar_f_name, referral_l_name, incentiveType, discountName, discountedPrice;
    private String pReferralDisplayText;
    private String responseMessage, referrarSpecialistId, referrarPatientId;
    private transient SharedPrefs sessionManager = Visit.getInstance().getUserPrefs();
    public static final int DOCTOR_REFERRAL = 1;
    public static final int DISCOUNTED = 2;
    public static final int PATIENT_REFERRAL = 3;

    /**
     * Fills this object and returns it. isNewSignUp becomes true once the JSON parses, even
     * without "superMagicCode". A JSONException keeps whatever fields and prefs were already
     * written. An unknown type leaves magicCodeType at 0.
     */
    public MagicCodeData generateData(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            isNewSignUp = true;
            responseMessage = obj.getString("message");
            if (obj.has("superMagicCode")) {
                // This is true only for the exact string "validSuperMagicCode". The type switch
                // runs whether or not it holds.
                isSuperMagicCodeValid = obj.getString("superMagicCode").equals("validSuperMagicCode");
                String superMagicCodeType = obj.getString("superMagicCodeType");
                switch (superMagicCodeType) {
                    case "doctorReferral":
                        magicCodeType = DOCTOR_REFERRAL;
                        JSONObject docInfo = obj.getJSONObject("superMagicCodeInfo")
                                .getJSONObject("doctorInfo");
                        officialName = docInfo.getString("officialName");

                        // check patient eligible for discount
                        if (obj.getJSONObject("superMagicCodeInfo").has("referralIncentiveInfo")
                                && obj.getJSONObject("superMagicCodeInfo").getJSONObject("referralIncentiveInfo").getString("incentiveType").equals("discount")) {

                            sessionManager.setPatientDiscountedWithGiftCard(true);
                            sessionManager.setPatientGiftCardDiscountData(obj.getJSONObject("superMagicCodeInfo").getJSONObject("referralIncentiveInfo").getJSONObject("discountInfo").toString());
                            referrarSpecialistId = docInfo.getString("id");
                            discountName = obj.getJSONObject("superMagicCodeInfo").getJSONObject("referralIncentiveInfo").getString("discountName");
                        }
                        break;
                    case "discountCode":
                        magicCodeType = DISCOUNTED;
                        sessionManager.setPatientDiscountedWithGiftCard(true);
                        discountName = obj.getJSONObject("superMagicCodeInfo").getString("discountName");
                        discountedPrice = obj.getJSONObject("superMagicCodeInfo").getString("discountDescription");
                        break;
                    case "patientReferral":
                        magicCodeType = PATIENT_REFERRAL;
                        sessionManager.setPatientDiscountedWithGiftCard(true);
                        pReferralDisplayText = "You accepted an invite from " + obj.getJSONObject("superMagicCodeInfo").getJSONObject("referrerInfo").getString("firstName") + " " + obj.getJSONObject("superMagicCodeInfo").getJSONObject("referrerInfo").getString("lastName");
                        referrarPatientId = obj.getJSONObject("superMagicCodeInfo").getJSONObject("referrerInfo").getString("id");
                        discountName = obj.getJSONObject("superMagicCodeInfo").getJSONObject("referralIncentiveInfo").getJSONObject("discountInfo").getString("discountName");
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public boolean isNewSignUp() {
        return isNewSignUp;
    }

    public boolean isSuperMagicCodeValid() {
        return isSuperMagicCodeValid;
    }

    public int getMagicCodeType() {
        return magicCodeType;
    }

    public String getOfficialName() {
        return officialName;
    }

    public String getReferrar_f_name() {
        return referrar_f_name;
    }

    public String getReferral_l_name() {
        return referral_l_name;
    }

    public String getIncentiveType() {
        return incentiveType;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getpReferralDisplayText() {
        return pReferralDisplayText;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getReferrarSpecialistId() {
        return referrarSpecialistId;
    }

    public String getReferrarPatientId() {
        return referrarPatientId;
    }
}
