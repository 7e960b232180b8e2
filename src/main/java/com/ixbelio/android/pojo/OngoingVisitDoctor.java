package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import com.ixbelio.android.Visit;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doctor row in the ongoing visits list. When isVisitHistorybtn is true it is a marker row whose
 * other fields all stay at their defaults.
 */
public class OngoingVisitDoctor implements Serializable {
    private String accepted;
    private String appointmentId;
    private String charges;
    private String city;
    private String cityAct;
    private int daysRemaining;
    private String degrees;
    private String degreesAct;
    private String doctorIdAct;
    private String doctorNameAct;
    private String doctorType;
    private boolean hasActiveVisits;
    private boolean hasInActiveVisits;
    private boolean hasOnGoingVisits;
    private int lastReadTimeToken;
    private String mDoctorId;
    private String name;
    private int secondsPassedAct;
    private int secondsRemainingAct;
    private String sessionDate;
    private int unreadMessagesCount;
    private String verticalId;
    private String verticalNameAct;

    private boolean isVisitHistorybtn = false;

    public String getAccepted() {
        return this.accepted;
    }

    public String getAppointmentId() {
        return this.appointmentId;
    }

    public String getCharges() {
        return this.charges;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityAct() {
        return this.cityAct;
    }

    public int getDaysRemaining() {
        return this.daysRemaining;
    }

    public String getDegrees() {
        return this.degrees;
    }

    public String getDegreesAct() {
        return this.degreesAct;
    }

    /**
     * Returns the same field as getmDoctorId.
     */
    public String getDoctorId() {
        return this.mDoctorId;
    }

    public String getDoctorIdAct() {
        return this.doctorIdAct;
    }

    public String getDoctorNameAct() {
        return this.doctorNameAct;
    }

    public String getDoctorType() {
        return this.doctorType;
    }

    public int getLastReadTimeToken() {
        return this.lastReadTimeToken;
    }

    public String getName() {
        return this.name;
    }

    public int getSecondsPassedAct() {
        return this.secondsPassedAct;
    }

    public int getSecondsRemainingAct() {
        return this.secondsRemainingAct;
    }

    public String getSessionDate() {
        return this.sessionDate;
    }

    public int getUnreadMessagesCount() {
        return this.unreadMessagesCount;
    }

    public String getVerticalId() {
        return this.verticalId;
    }

    public String getVerticalNameAct() {
        return this.verticalNameAct;
    }

    public String getmDoctorId() {
        return this.mDoctorId;
    }

    public boolean isHasActiveVisits() {
        return this.hasActiveVisits;
    }

    public boolean isHasOnGoingVisits() {
        return this.hasOnGoingVisits;
    }

    public boolean isVisitHistorybtn() {
        return this.isVisitHistorybtn;
    }

    public void setVisitHistorybtn(boolean isVisitHistorybtn) {
        this.isVisitHistorybtn = isVisitHistorybtn;
    }

    /**
     * A JSONException returns the partly filled object, not null. Fields read before the failing
     * key keep their values and later ones keep defaults, so the array form adds one entry per
     * object element.
     */
    public static OngoingVisitDoctor fromJson(JSONObject jsonObject) {
        OngoingVisitDoctor ongoingVisitDoctor = new OngoingVisitDoctor();
        try {
            ongoingVisitDoctor.name = jsonObject.getString("firstName") + " " + jsonObject.getString("lastName");
            ongoingVisitDoctor.mDoctorId = jsonObject.getString("doctorId");
            ongoingVisitDoctor.verticalId = jsonObject.getString("verticalId");
            ongoingVisitDoctor.doctorType = jsonObject.getString("verticalName");
            ongoingVisitDoctor.city = jsonObject.getString("city");
            ongoingVisitDoctor.degrees = jsonObject.getString("degrees");
            ongoingVisitDoctor.hasOnGoingVisits = jsonObject.getBoolean("hasOnGoingVisits");
            ongoingVisitDoctor.hasActiveVisits = jsonObject.getBoolean("hasActiveVisits");
            // Without onGoingVisitInfo both counters are set to -1. daysRemaining stays 0 and
            // sessionDate stays null.
            if (jsonObject.has("onGoingVisitInfo")) {
                ongoingVisitDoctor.lastReadTimeToken = jsonObject.getJSONObject("onGoingVisitInfo").getInt("lastReadTimeToken");
                ongoingVisitDoctor.unreadMessagesCount = jsonObject.getJSONObject("onGoingVisitInfo").getInt("unreadMessages");
                ongoingVisitDoctor.daysRemaining = jsonObject.getJSONObject("onGoingVisitInfo").getInt("daysRemaining");
                // Keeps the text before the first space, e.g. "x y" gives "x". With no space, the
                // whole string is kept.
                ongoingVisitDoctor.sessionDate = jsonObject.getJSONObject("onGoingVisitInfo").getString("timeCreated").split(" ")[0];
            } else {
                ongoingVisitDoctor.lastReadTimeToken = -1;
                ongoingVisitDoctor.unreadMessagesCount = -1;
            }
            // When hasActiveVisits is true, activeVisitInfo must be present, or parsing stops here
            // with the earlier fields kept. Otherwise accepted and the seconds fields stay at
            // their defaults.
            if (jsonObject.getBoolean("hasActiveVisits")) {
                JSONObject activeVisitInfo = jsonObject.getJSONObject("activeVisitInfo");
                ongoingVisitDoctor.accepted = activeVisitInfo.getString("accepted");
                ongoingVisitDoctor.secondsPassedAct = activeVisitInfo.getInt("secondsPassed");
                ongoingVisitDoctor.secondsRemainingAct = activeVisitInfo.getInt("secondsRemaining");
            }
            return ongoingVisitDoctor;
        } catch (JSONException e) {
            e.printStackTrace();
            return ongoingVisitDoctor;
        }
    }

    /**
     * A null array gives an empty list instead of failing. In both branches the history marker is
     * appended last, and only when the stored visit history is not an empty string.
     */
    public static ArrayList<OngoingVisitDoctor> fromJson(JSONArray jsonArray) {
        JSONObject jsonObject;
        ArrayList<OngoingVisitDoctor> arrayList;
        if (jsonArray != null) {
            arrayList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventLogger.logEvent("errorChat", e.toString());
                    continue;
                }
                arrayList.add(fromJson(jsonObject));
            }
            if (!Visit.getInstance().getUserPrefs().getPatientPastRequests().equals("")) {
                OngoingVisitDoctor historyButton = new OngoingVisitDoctor();
                historyButton.isVisitHistorybtn = true;
                arrayList.add(historyButton);
            }
        } else {
            arrayList = new ArrayList<>();
            if (!Visit.getInstance().getUserPrefs().getPatientPastRequests().equals("")) {
                OngoingVisitDoctor historyButton = new OngoingVisitDoctor();
                historyButton.isVisitHistorybtn = true;
                arrayList.add(historyButton);
            }
        }
        return arrayList;
    }
}
