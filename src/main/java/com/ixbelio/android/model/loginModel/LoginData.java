package com.ixbelio.android.model.loginModel;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.MagicCodeData;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

/**
 * Holds the login response and the patient profile. Several steps also write into the user prefs,
 * so building one changes the stored session.
 */
public class LoginData implements Serializable {
    private String id;
    private LoginDetails loginDetailsData;
    private MagicCodeData magicCodeData;
    private String patientProfileData;
    private boolean isForceAppUpdateRequired = false;
    private String loginDetails;

    /**
     * Transient, so a deserialized instance has this as null until generateData sets it again.
     */
    private transient SharedPrefs sessionManager;

    public LoginData() {
    }

    /**
     * Login details are parsed first so LoginDetails has stored the patient id before the loop
     * builds the profile URL from it. Every response must be an ApiResponse, or the cast throws.
     */
    public LoginData(String loginDetails, Object... responses) {
        this.loginDetails = loginDetails;

        sessionManager = Visit.getInstance().getUserPrefs();

        generateLoginDetailsData();

        for (Object item : responses) {

            ApiResponse apiResponseItem = ((ApiResponse) item);
            // The URL must match exactly, so only the profile of the patient id now in prefs is
            // taken.
            if ((apiResponseItem.getRequestUrl() != null) && (apiResponseItem.getRequestUrl().equals("https://api.consult.example/apiv2/patients/profile/" + sessionManager.getPatientId()))) {
                Visit.getInstance().getUserPrefs().setPatientProfileData(apiResponseItem.getResponse());
                populatePatientProfileData(apiResponseItem.getResponse());
            }

            if ((apiResponseItem.getRequestUrl() != null) && (apiResponseItem.getRequestUrl().equals("https://api.consult.example/apiv2/patients/visitHistory"))) {
                try {
                    JSONObject object = new JSONObject(((ApiResponse) item).getResponse());
                    String s = object.getString("message");
                    // Any other message stores an empty string, so an older history does not
                    // survive.
                    if (s.equals("appointmentsFound")) {
                        Visit.getInstance().getUserPrefs().setPatientPastRequests(((ApiResponse) item).getResponse());
                    } else {
                        Visit.getInstance().getUserPrefs().setPatientPastRequests("");
                    }

                } catch (JSONException e) {
                    // A response that is not JSON or has no "message" key is only logged, and the
                    // stored history is left unchanged.
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Handles the same responses as the constructor, plus the loginDetails response. Order
     * matters: the patient id is read per item, so a profile response placed before loginDetails
     * is compared with the id stored before this login.
     */
    LoginData generateData(Object... responses) {
        sessionManager = Visit.getInstance().getUserPrefs();
        for (Object item : responses) {
            ApiResponse apiResponseItem = ((ApiResponse) item);
            if ((apiResponseItem.getRequestUrl() != null) && (apiResponseItem.getRequestUrl().equals("https://api.consult.example/apiv2/loginDetails"))) {
                loginDetails = ((ApiResponse) item).getResponse();
                generateLoginDetailsData();

            }
            if ((apiResponseItem.getRequestUrl() != null) && (apiResponseItem.getRequestUrl().equals("https://api.consult.example/apiv2/patients/profile/" + sessionManager.getPatientId()))) {
                Visit.getInstance().getUserPrefs().setPatientProfileData(apiResponseItem.getResponse());
                populatePatientProfileData(apiResponseItem.getResponse());
            }

            if ((apiResponseItem.getRequestUrl() != null) && (apiResponseItem.getRequestUrl().equals("https://api.consult.example/apiv2/patients/visitHistory"))) {
                try {
                    JSONObject object = new JSONObject(((ApiResponse) item).getResponse());
                    String s = object.getString("message");
                    if (s.equals("appointmentsFound")) {
                        Visit.getInstance().getUserPrefs().setPatientPastRequests(((ApiResponse) item).getResponse());
                    } else {
                        Visit.getInstance().getUserPrefs().setPatientPastRequests("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return this;
    }

    private void generateLoginDetailsData() {
        this.loginDetailsData = new LoginDetails(this.loginDetails);
    }

    public void setPatientProfileData(String patientProfileData) {
        this.patientProfileData = patientProfileData;
    }

    public boolean isForceAppUpdateRequired() {
        return isForceAppUpdateRequired;
    }

    public LoginData setForceAppUpdateRequired(boolean forceAppUpdateRequired) {
        isForceAppUpdateRequired = forceAppUpdateRequired;
        return this;
    }

    public MagicCodeData getMagicCodeData() {
        return magicCodeData;
    }

    public void setMagicCodeData(MagicCodeData magicCodeData) {
        this.magicCodeData = magicCodeData;
    }

    public void setLoginDetails(String data) {
        this.loginDetails = data;
    }

    /**
     * The raw text is kept even when parsing fails; id changes only when profileInfo.id is
     * present.
     */
    private void populatePatientProfileData(String data) {
        this.patientProfileData = data;
        try {
            JSONObject object = new JSONObject(data);
            id = object.getJSONObject("profileInfo").getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LoginData setLoginDetailsData(LoginDetails loginDetailsData) {
        this.loginDetailsData = loginDetailsData;
        return this;
    }

    public String getPatientProfileData() {
        return patientProfileData;
    }

    public LoginDetails getLoginDetailsData() {
        return loginDetailsData;
    }

    /**
     * Parsed again on each call. Text that is not a JSON object gives null.
     */
    public JSONObject getLoginDetails() {
        try {
            return new JSONObject(this.loginDetails);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


}
