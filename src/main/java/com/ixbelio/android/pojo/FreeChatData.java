package com.ixbelio.android.pojo;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Free-chat doctor card parsed from JSON. Charges stay unparsed strings.
 */
public class FreeChatData implements Serializable {
    private String name;
    private String doctorType;
    private String finalCharge;
    private String preDiscountCharge;
    private String mDoctorId;
    private String verticalId;
    private String city;
    private String degrees;
    private int timeRemaining;

    public static FreeChatData fromJson(JSONObject json) {
        FreeChatData freeChatData=new FreeChatData();
        // One try covers all reads, so a missing key returns a partly filled object rather than
        // null.
        try {
            freeChatData.name = json.getString("firstName")+" "+json.getString("lastName");
            freeChatData.finalCharge = json.getString("finalCharge");
            freeChatData.preDiscountCharge = json.getString("preDiscountCharge");
            freeChatData.mDoctorId = json.getString("doctorId");
            freeChatData.verticalId =json.getString("verticalId");
            // doctorType holds the server's verticalName.
            freeChatData.doctorType =json.getString("verticalName");
            freeChatData.city = json.getString("city");
            freeChatData.degrees = json.getString("degrees");
            // Read from "hoursRemaining", so the value is in hours despite the field name.
            freeChatData.timeRemaining = json.getInt("hoursRemaining");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return freeChatData;
    }

    public String getCity() {
        return city;
    }

    public String getDegrees() {
        return degrees;
    }

    public String getDoc_name() {
        return name;
    }

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getFinalCharge() {
        return finalCharge;
    }

    public String getPreDiscountCharge() {
        return preDiscountCharge;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public String getVerticalId() {
        return verticalId;
    }

    /**
     * Elements that aren't objects are skipped without logging. Every parsed item is added, even a
     * partial one.
     */
    public static ArrayList<FreeChatData> fromJson(JSONArray jsonObjects) {
        ArrayList<FreeChatData> freeChatData = new ArrayList<>(jsonObjects.length());
        for (int i = 0; i < jsonObjects.length(); i++) {
            JSONObject jsonObject=null;
            try {
                jsonObject = jsonObjects.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            FreeChatData tempItem = FreeChatData.fromJson(jsonObject);
            freeChatData.add(tempItem);
        }
        return freeChatData;
    }
}
