package com.ixbelio.android.model.requestVisitModel;

import com.ixbelio.android.Visit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

/**
 * One entry in the patient list; imageType tells which kind it is.
 */
public class SavedPatients {

    /**
     * Values for imageType. The unset default, 0, matches none of them.
     */
    public static final int SELF = 1;
    public static final int CONTACT = 2;
    public static final int ADD = 3;
    public static final int FORM = 4;

    private String contactAge;
    private String contactGender;
    private String contactId;
    private String contactName;
    private String parentPatientId;
    private int imageType;
    private boolean isSelected = false;

    /**
     * Builds self first, then at most three contacts, then one ADD entry. Five contacts give 1 + 3
     * + 1 = 5 entries; null gives 2.
     */
    public static List<SavedPatients> fromJson(JSONArray contactsArray) {
        List<SavedPatients> patients = new ArrayList<>();
        SharedPrefs sharedPrefs = Visit.getInstance().getUserPrefs();
        SavedPatients Me = new SavedPatients();
        Me.setImageType(SELF);
        Me.setContactName(sharedPrefs.getPatientFirstName() + " " + sharedPrefs.getPatientLastName());
        Me.setContactAge(sharedPrefs.getPatientAge());
        Me.setContactGender(sharedPrefs.getPatientGender());
        Me.setParentPatientId(sharedPrefs.getPatientId());
        patients.add(0, Me);

        if (contactsArray != null) {
            // Only indices 0 to 2 are read, so a skipped malformed entry is not replaced by a
            // later one.
            int length = contactsArray.length() > 3 ? 3 : contactsArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject object = contactsArray.getJSONObject(i);
                    SavedPatients patient = new SavedPatients();

                    patient.contactAge = object.getString("contactAge");
                    patient.contactGender = object.getString("contactGender");
                    patient.contactId = object.getString("contactId");
                    patient.contactName = object.getString("contactName");
                    patient.parentPatientId = object.getString("patientId");
                    patient.setImageType(CONTACT);
                    patients.add(patient);
                } catch (JSONException e) {
                    // A malformed contact is dropped and the rest are kept.
                    e.printStackTrace();
                }

            }
        }

        // The ADD entry carries no contact data.
        SavedPatients formPatient = new SavedPatients();
        formPatient.setImageType(ADD);
        patients.add(patients.size(), formPatient);

        return patients;
    }

    public String getContactAge() {
        return contactAge;
    }

    public String getContactGender() {
        return contactGender;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public int getImageType() {
        return imageType;
    }

    public String getParentPatientId() {
        return parentPatientId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContactAge(String contactAge) {
        this.contactAge = contactAge;
    }

    public void setContactGender(String contactGender) {
        this.contactGender = contactGender;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setParentPatientId(String parentPatientId) {
        this.parentPatientId = parentPatientId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
