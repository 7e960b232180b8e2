package com.ixbelio.android.pojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat list row, built by either fromPatientJson or fromDoctorJson; userType records which
 * one. Fields the chosen parser does not read keep their defaults (0, false or null).
 * appointmentId, doctorFirstName and doctorLastName are never set by either parser.
 */
public class MessageData {
    int appointmentId;
    int charges;
    int daysLeft;
    String degree;
    String docotorId;
    String doctorFirstName;
    String doctorLastName;
    String gender;
    boolean isSupportChat;
    String name;
    String patienId;
    String patientId_for_doc_past_req;
    int unreadMsgCount;
    String userType;

    /**
     * Reads patient details for a doctor's list. A missing key or a non-integer count throws, and
     * the row becomes null.
     */
    public static MessageData fromDoctorJson(JSONObject jsonObject) {
        MessageData messageData = new MessageData();
        try {
            messageData.userType = "doctor";
            messageData.patientId_for_doc_past_req = jsonObject.getString("patient_id");
            messageData.gender = jsonObject.getString("patient_name");
            messageData.name = jsonObject.getString("patient_name");
            messageData.daysLeft = jsonObject.getInt("daysRemaining");
            messageData.unreadMsgCount = jsonObject.getInt("unreadMessagesCount");
            messageData.charges = jsonObject.getInt("charges");
            return messageData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * type picks the parser: "requestsFound" uses fromPatientJson and "appointmentsFound" uses
     * fromDoctorJson. Any other value gives an empty list. Neither argument may be null.
     * Non-object elements and rows that fail to parse are skipped silently.
     */
    public static ArrayList<MessageData> fromJson(JSONArray jsonArray, String type) {
        JSONObject jsonObject;
        ArrayList<MessageData> arrayList = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            if (type.equals("requestsFound")) {
                MessageData patientData = fromPatientJson(jsonObject);
                if (patientData != null) {
                    arrayList.add(patientData);
                }
            } else if (type.equals("appointmentsFound")) {
                MessageData doctorData = fromDoctorJson(jsonObject);
                if (doctorData != null) {
                    arrayList.add(doctorData);
                }
            }
        }
        return arrayList;
    }

    public static MessageData fromPatientJson(JSONObject jsonObject) {
        MessageData messageData = new MessageData();
        try {
            messageData.userType = "patient";
            messageData.patienId = jsonObject.getString("patient_id");
            messageData.docotorId = jsonObject.getString("doctor_id");
            // Joined with one space, e.g. "A" and "B" give "A B".
            messageData.name = jsonObject.getString("doctor_first_name") + " " + jsonObject.getString("doctor_last_name");
            messageData.degree = jsonObject.getString("degrees");
            messageData.daysLeft = jsonObject.getInt("daysRemaining");
            // The key spelling "isSupportchat" must match the server exactly, because JSON keys
            // are case-sensitive.
            messageData.isSupportChat = jsonObject.getBoolean("isSupportchat");
            messageData.unreadMsgCount = jsonObject.getInt("unreadMessagesCount");
            return messageData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getAppointmentId() {
        return this.appointmentId;
    }

    public int getCharges() {
        return this.charges;
    }

    public int getDaysLeft() {
        return this.daysLeft;
    }

    public String getDegree() {
        return this.degree;
    }

    public String getDocotorId() {
        return this.docotorId;
    }

    public String getDoctorFirstName() {
        return this.doctorFirstName;
    }

    public String getDoctorLastName() {
        return this.doctorLastName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getName() {
        return this.name;
    }

    public String getPatienId() {
        return this.patienId;
    }

    public String getPatientId_for_doc_past_req() {
        return this.patientId_for_doc_past_req;
    }

    public int getUnreadMsgCount() {
        return this.unreadMsgCount;
    }

    public String getUserType() {
        return this.userType;
    }

    public boolean isSupportChat() {
        return this.isSupportChat;
    }

    /**
     * This is the only setter, so the unread count is the one field that can change after parsing.
     */
    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
