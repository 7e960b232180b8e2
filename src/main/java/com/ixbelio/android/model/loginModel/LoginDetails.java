package com.ixbelio.android.model.loginModel;

import com.ixbelio.android.Visit;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

/**
 * Parses the login details JSON and copies much of it into user prefs, so constructing one updates
 * the session.
 */
public class LoginDetails implements Serializable {

    private boolean disableApp;
    private String patientEmail;
    private String patientPhone;
    private String phoneCountryCode;
    private String patientFirstName;
    private String patientLastName;
    private String patientId;
    private String QData;
    private String feedbackInfo;
    private boolean incompleteName;
    private boolean incompletePhone;
    private boolean isPatientSponsored;
    private boolean isActiveAppointment;
    private boolean isPatientDiscounted;
    private String userUUID;
    private boolean isPubnubDebugRequired;
    private boolean isAccountActivated;
    private String role;
    private String message;

    private transient SharedPrefs sessionManager;

    /**
     * Parse failures are only logged, and every field keeps its default.
     */
    public LoginDetails(String data) {
        sessionManager = Visit.getInstance().getUserPrefs();
        try {
            JSONObject object = new JSONObject(data);

            getDataFromJson(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One try covers every key. The first missing or mistyped key stops parsing and skips all
     * later field and pref writes, so the order here decides what is stored on partial input.
     */
    private void getDataFromJson(JSONObject object) throws JSONException {
        try {
            patientEmail = object.getString("patientEmail");
            patientPhone = object.getString("patientPhone");

            phoneCountryCode = object.getString("patientPhoneCountryCode");
            patientFirstName = object.getString("patientFirstName");
            patientLastName = object.getString("patientLastName");
            patientId = object.getString("patientId");
            role = object.getString("role");
            message = object.getString("message");
            disableApp = object.getBoolean("disableApp");

            isPubnubDebugRequired = object.getBoolean("debug");

            userUUID = object.getString("userUUID");

            isAccountActivated = object.getBoolean("activated");
            isPatientSponsored = object.getBoolean("sponsoredPatient");

            isActiveAppointment = object.getBoolean("activeAppointment");

            isPatientDiscounted = object.getBoolean("discountedPatient");

            sessionManager.setPatientPotentialSponsored(object
                    .getBoolean("potentialSponsoredPatient"));

            sessionManager
                    .setPotentialSponsorId(object.getString("potentialSponsorId"));

            sessionManager.setVerifyOtpStatus(object
                    .getBoolean("androidForceOTPVerification"));

            sessionManager.setPatientReferralCode(object.getString("patientReferralCode"));

            QData = object.getJSONObject("QInfo").toString();

            // Runs after the sponsor, OTP and referral prefs are written, but before the profile,
            // patient id and name writes below.
            Visit.getInstance().refreshUserState();

            sessionManager.setBasicProfileStatus(object.getBoolean("incompleteBasicProfile"));
            sessionManager.setDetailedProfileStatus(object.getBoolean("incompleteDetailedProfile"));

            // Optional key. When absent, both overlay flags keep their old values; any non-zero
            // value sets both true.
            if (object.has("isAmUser")) {
                sessionManager.setIsInfoOverlayTriggered(object.getInt("isAmUser") != 0);
                sessionManager.setQchatinfoOverlay(object.getInt("isAmUser") != 0);
            }
            // Stays null unless feedbackInfo is present with status false.
            if (object.has("feedbackInfo") && !object.getJSONObject("feedbackInfo").getBoolean("status")) {
                feedbackInfo = object.getJSONObject("feedbackInfo").toString();
            }
            if (object.getBoolean("incompleteBasicProfile")) {
                JSONArray jsonArray = object.getJSONArray("incompleteProfileFields");
                // This is a substring test on the array's JSON text and is case-sensitive, so an
                // entry such as "username" also sets incompleteName.
                if (jsonArray.toString().contains("name")) {
                    incompleteName = true;
                }
                if (jsonArray.toString().contains("phone")) {
                    incompletePhone = true;
                }
            }

            sessionManager.setPatientAge(object.getString("patientAge"));
            sessionManager.setPatientGender(object.getString("patientGender"));
            sessionManager.setPatientEmail(object.getString("patientEmail"));
            sessionManager.setEmailActivated(object.getBoolean("emailActivated"));
            int unreadMessages = object.getJSONObject("QInfo").getInt("unreadMessages");

            // Stores the text of the whole QInfo object, not a single number.
            sessionManager.setQChatRemainingDays(String.valueOf
                    (object.getJSONObject("QInfo")));
            sessionManager.setFirstQChatMessageSent(object.getJSONObject("QInfo").getBoolean("isActive"));

            // The key is read only for sponsored patients. For them a missing key throws and stops
            // the remaining writes, and a non-object value clears the stored sponsor data.
            if (isPatientSponsored && object.get("patientSponsorshipDetails") instanceof JSONObject) {
                sessionManager.setPatientSponsorData(object.getJSONObject("patientSponsorshipDetails").toString());
            } else {
                sessionManager.setPatientSponsorData(null);
            }
            sessionManager.setOtherServicesList(object.getString("visitServices"));
            if (isPatientDiscounted) {
                sessionManager.setPatientGiftCardDiscountData(object.getJSONObject("discountInfo").toString());
            } else {
                sessionManager.setPatientGiftCardDiscountData(null);
            }

            if (isActiveAppointment) {
                // Debug mode is reset on every login to match activeAppointment.
                Visit.setDebugMode(true);
            } else {
                Visit.setDebugMode(false);
            }

            sessionManager.setPatientSponsored(isPatientSponsored);
            sessionManager.setMobileVerified(isAccountActivated);
            sessionManager.setDisableApp(disableApp);
            // The stored patient id changes only here, after every earlier required key was read.
            sessionManager.setPatientId(patientId);
            sessionManager.setAppUserType(role);
            sessionManager.setNewpubNubUuid(userUUID);
            sessionManager.setPatientDiscountedWithGiftCard(isPatientDiscounted);

            sessionManager.setShareOtherDiscount(object.getString("shareOtherDiscount"));
            sessionManager.setShareSelfDiscount(object.getString("shareSelfDiscount"));
            sessionManager.setShareProvider(object.getString("discountProvider"));
            sessionManager.setShareProviderImageUrl(object.getString("shareImgUrl"));

            sessionManager.setPatientFirstName(patientFirstName);
            sessionManager.setPatientLastName(patientLastName);
            sessionManager.setQChatCount(unreadMessages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public String getPatientFirstName() {
        return patientFirstName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientLastName() {
        return patientLastName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    /**
     * Returns null when QData was never set or is not a JSON object.
     */
    public JSONObject getQData() {
        try {
            return new JSONObject(this.QData);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRole() {
        return role;
    }

    public SharedPrefs getSessionManager() {
        return sessionManager;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public boolean isAccountActivated() {
        return isAccountActivated;
    }

    public boolean isActiveAppointment() {
        return isActiveAppointment;
    }

    public boolean isDisableApp() {
        return disableApp;
    }

    public boolean isIncompleteName() {
        return incompleteName;
    }

    public boolean isIncompletePhone() {
        return incompletePhone;
    }

    public boolean isPatientDiscounted() {
        return isPatientDiscounted;
    }

    public boolean isPatientSponsored() {
        return isPatientSponsored;
    }

    public boolean isPubnubDebugRequired() {
        return isPubnubDebugRequired;
    }

}
