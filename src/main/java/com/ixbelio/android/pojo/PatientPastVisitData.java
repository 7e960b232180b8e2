package com.ixbelio.android.pojo;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientPastVisitData implements Serializable {
    private String city;
    private String contactAge;
    private String contactChannelName;
    private String contactGender;
    /**
     * "0" means the visit was not booked for a contact. It is replaced only when the server sends
     * a contactId other than "0".
     */
    private String contactId = "0";
    private String contactName;
    private String contactParentId;
    private String date;
    private int daysRemaining;
    private String degrees;
    private String finalCharge;
    private String id;
    private String name;
    private String preDiscountCharge;
    private String timeCreated;
    private String type;
    private String verticalId;

    public String getCity() {
        return this.city;
    }

    public String getContactAge() {
        return this.contactAge;
    }

    public String getContactChannelName() {
        return this.contactChannelName;
    }

    public String getContactGender() {
        return this.contactGender;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactParentId() {
        return this.contactParentId;
    }

    public String getDate() {
        return this.date;
    }

    public int getDaysRemaining() {
        return this.daysRemaining;
    }

    public String getDegrees() {
        return this.degrees;
    }

    public String getFinalCharge() {
        return this.finalCharge;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPreDiscountCharge() {
        return this.preDiscountCharge;
    }

    public String getTimeCreated() {
        return this.timeCreated;
    }

    public String getType() {
        return this.type;
    }

    public String getVerticalId() {
        return this.verticalId;
    }

    public static PatientPastVisitData fromJson(JSONObject jsonObject) {
        PatientPastVisitData patientPastVisitData = new PatientPastVisitData();
        try {
            patientPastVisitData.name = jsonObject.getString("firstName") + " " + jsonObject.getString("lastName");
            patientPastVisitData.id = jsonObject.getString("doctorId");
            patientPastVisitData.type = jsonObject.getString("verticalName");
            // Fresh format instances are made per call because SimpleDateFormat is not
            // thread-safe. Output follows the device locale: short weekday, short month, then day
            // of month.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            DateFormat outputFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
            // Only the part before the first space is parsed as the date; anything after it is
            // ignored.
            String[] parts = jsonObject.getString("timeCreated").split(" ");
            try {
                Date parsedDate = inputFormat.parse(parts[0]);
                if (parsedDate != null) {
                    patientPastVisitData.date = outputFormat.format(parsedDate);
                } else {
                    patientPastVisitData.date = "Visit over";
                }
            } catch (ParseException e) {
                patientPastVisitData.date = "Visit over";
            } catch (Throwable th) {
                patientPastVisitData.date = "Visit over";
                throw th;
            }
            patientPastVisitData.daysRemaining = jsonObject.getInt("daysRemaining");
            patientPastVisitData.city = jsonObject.getString("city");
            patientPastVisitData.degrees = jsonObject.getString("degrees");
            patientPastVisitData.finalCharge = jsonObject.getString("finalCharge");
            patientPastVisitData.preDiscountCharge = jsonObject.getString("preDiscountCharge");
            // Contact details are read only when contactId is present and not "0". In that case
            // contactInfo and all its keys become required.
            if (jsonObject.has("contactId") && !jsonObject.getString("contactId").equals("0")) {
                ifBookedForContact(jsonObject, patientPastVisitData);
            }
            return patientPastVisitData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * contactId is stored before contactInfo is fetched. Any missing contact key still reaches
     * fromJson, and the entry is dropped. timeCreated is filled only here, from contactInfo.
     */
    private static void ifBookedForContact(JSONObject jsonObject, PatientPastVisitData patientPastVisitData) throws JSONException {
        patientPastVisitData.contactId = jsonObject.getString("contactId");
        JSONObject contactInfo = jsonObject.getJSONObject("contactInfo");
        patientPastVisitData.contactChannelName = contactInfo.getString("channelName");
        patientPastVisitData.contactAge = contactInfo.getString("contactAge");
        patientPastVisitData.contactGender = contactInfo.getString("contactGender");
        patientPastVisitData.contactName = contactInfo.getString("contactName");
        patientPastVisitData.timeCreated = contactInfo.getString("timeCreated");
        patientPastVisitData.contactParentId = contactInfo.getString("patientId");
    }

    /**
     * jsonArray must be non-null. Non-object elements and entries that fail to parse are skipped
     * without logging.
     */
    public static ArrayList<PatientPastVisitData> fromJson(JSONArray jsonArray) {
        ArrayList<PatientPastVisitData> arrayList = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject;
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            PatientPastVisitData visitData = fromJson(jsonObject);
            if (visitData != null) {
                arrayList.add(visitData);
            }
        }
        return arrayList;
    }
}
