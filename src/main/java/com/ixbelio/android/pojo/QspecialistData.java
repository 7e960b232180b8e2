package com.ixbelio.android.pojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QspecialistData {
    String degrees, name, speciality, QspecialistId, writeup, message;

    List<String> education = new ArrayList<>();
    List<String> organizations = new ArrayList<>();

    /**
     * Fields are filled only when "message" equals "QSpecialistConnected". Otherwise the instance
     * is left as it was.
     */
    public void fromSpecialistJson(String data) {
        JSONObject jsonObject = null;
        JSONObject specialistInfo = null;
        JSONArray education = null;
        try {
            jsonObject = new JSONObject(data);
            specialistInfo = jsonObject.getJSONObject("specialistInfo");
            education = specialistInfo.getJSONArray("education");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A JSONException stops parsing part way. Fields set before it keep their values.
            if (jsonObject.getString("message").equals("QSpecialistConnected")) {

                this.QspecialistId = specialistInfo.getString("specialistId");
                // The name is firstName and lastName joined by one space.
                this.name = specialistInfo.getString("firstName") + " " + specialistInfo.getString("lastName");
                this.speciality = specialistInfo.getString("speciality");
                this.degrees = specialistInfo.getString("degrees");
                this.writeup = specialistInfo.getString("writeup");

                // Entries are inserted into the existing lists by index, so a second call on the
                // same instance adds them again.
                for (int indx = 0; indx < education.length(); indx++) {
                    this.education.add(indx, education.getString(indx));
                }

                // "organizations" is read after education, so if it is missing, education is
                // filled but organizations is not.
                JSONArray organizations = specialistInfo.getJSONArray("organizations");
                for (int indx = 0; indx < organizations.length(); indx++) {
                    this.organizations.add(indx, organizations.getString(indx));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getDegrees() {
        return degrees;
    }

    public List<String> getEducation() {
        return education;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public List<String> getOrganizations() {
        return organizations;
    }

    public String getQspecialistId() {
        return QspecialistId;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getWriteup() {
        return writeup;
    }
}
