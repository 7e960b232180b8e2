package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import com.ixbelio.android.Visit;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a mixed list. itemType tells the row kind ("careTeam", "onGoing", titles, "helper",
 * "Q", "pastAppointment" and others). Marker rows fill only itemType and sometimes bigText. All
 * fields are Strings or primitives, which keeps the class serializable.
 */
public class CareTeamData implements Serializable {

    private String itemType;
    private String doc_name;
    private String preDiscountCharge;
    private String finalCharge;
    private String doctorId;
    private String verticalId;
    private String verticalName;
    private String city;
    private String degrees;
    private boolean hasActiveVisits;
    private boolean hasInactiveVisits;
    private boolean hasOnGoingVisits;
    private boolean visitHistory;
    private int secondsPassed;
    private int secondsRemaining;
    private String contactChannelName;
    /**
     * "0" means no contact. The parsers copy contact details only when the server's contactId is
     * present and not "0".
     */
    private String contactId = "0";
    private String contactName;
    private String timeCreated;
    private String contactAge;
    private String contactGender;
    private String contactParentId;
    private String accepted;
    private int secondsPassedAct;
    private int secondsRemainingAct;
    private int status;
    private int lastReadTimeToken;
    private int unreadMessagesCount;
    private int daysRemaining;
    private boolean isVisitHistorybtn;
    private String bigText;
    private String sessionDate;

    private boolean isFreeChat;

    public static final int NETWORK_ISSUE = -1;
    public static final int LOGOUT_USER = 0;
    public static final int SUCCESSFULL = 1;

    /**
     * Builds a care-team row. All reads share one try, so a missing or mistyped key stops parsing
     * at that point. The row is returned with the fields read so far, and later fields keep their
     * defaults.
     */
    public static CareTeamData fromJson(JSONObject json) {
        CareTeamData teamData = new CareTeamData();

        try {
            teamData.itemType = "careTeam";
            teamData.doc_name = json.getString("firstName") + " " + json.getString("lastName");
            teamData.finalCharge = json.getString("finalCharge");
            teamData.preDiscountCharge = json.getString("preDiscountCharge");
            teamData.doctorId = json.getString("doctorId");
            teamData.verticalId = json.getString("verticalId");
            teamData.verticalName = json.getString("verticalName");
            teamData.visitHistory = json.getBoolean("visitHistory");
            teamData.city = json.getString("city");
            teamData.degrees = json.getString("degrees");
            // Visit flags and contact data are read only when visitHistory is true. Otherwise the
            // flags stay false and contactId stays "0".
            if (json.getBoolean("visitHistory")) {
                teamData.hasActiveVisits = json.getBoolean("hasActiveVisits");
                teamData.hasInactiveVisits = json.getBoolean("hasInactiveVisits");
                teamData.hasOnGoingVisits = json.getBoolean("hasOnGoingVisits");
                // An active visit wins. When hasActiveVisits is true the on-going block is not
                // read, even if hasOnGoingVisits is also true.
                if (json.getBoolean("hasActiveVisits")) {
                    JSONObject jsonObject = json.getJSONObject("activeVisitInfo");
                    // This parser stores timings in secondsPassed/secondsRemaining.
                    // fromJsonOnGoing uses the *Act fields instead.
                    teamData.secondsPassed = json.getJSONObject("activeVisitInfo").getInt("secondsPassed");
                    teamData.secondsRemaining = json.getJSONObject("activeVisitInfo").getInt("secondsRemaining");
                    if (jsonObject.has("contactId") && !jsonObject.getString("contactId").equals("0")) {
                        ifBookedForContact(jsonObject, teamData);
                    }

                } else if (json.getBoolean("hasOnGoingVisits")) {
                    JSONObject jsonObject = json.getJSONObject("onGoingVisitInfo");

                    if (jsonObject.has("contactId") && !jsonObject.getString("contactId").equals("0")) {
                        ifBookedForContact(jsonObject, teamData);
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return teamData;
    }

    /**
     * Parses a notification payload string. If it is not valid JSON, the exception comes before
     * itemType is set, so the returned row has a null itemType.
     */
    public static CareTeamData fromJsonNotification(String extra) {
        CareTeamData data = new CareTeamData();

        try {
            JSONObject jsonObject = new JSONObject(extra);
            data.itemType = "careTeam";
            data.doc_name = jsonObject.getString("name");
            data.doctorId = jsonObject.getString("senderId");
            if (jsonObject.has("contactInfo")) {
                // contactInfo arrives as a string holding JSON, so it is parsed a second time.
                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("contactInfo"));

                // Here contactId is copied whatever its value, "0" included. The channel key is
                // "contactChannelName", not "channelName" as in ifBookedForContact.
                data.contactId = jsonObject1.getString("contactId");
                data.contactChannelName = jsonObject1.getString("contactChannelName");
                data.contactAge = jsonObject1.getString("contactAge");
                data.contactGender = jsonObject1.getString("contactGender");
                data.contactName = jsonObject1.getString("contactName");
                // The parent id comes from the outer senderId, not from contactInfo.
                data.contactParentId = jsonObject.getString("senderId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Builds an on-going row. itemType is set before the try, so even a failed parse yields an
     * "onGoing" row.
     */
    public static CareTeamData fromJsonOnGoing(JSONObject json) {
        CareTeamData teamData = new CareTeamData();
        teamData.itemType = "onGoing";

        try {
            teamData.doc_name = json.getString("firstName") + " " + json.getString("lastName");

            teamData.doctorId = json.getString("doctorId");
            teamData.verticalId = json.getString("verticalId");
            teamData.verticalName = json.getString("verticalName");
            teamData.city = json.getString("city");
            teamData.degrees = json.getString("degrees");

            if(json.has("onGoingVisitInfo")) {
                teamData.lastReadTimeToken = json.getJSONObject("onGoingVisitInfo").getInt("lastReadTimeToken");
                teamData.unreadMessagesCount = json.getJSONObject("onGoingVisitInfo").getInt("unreadMessages");
                teamData.daysRemaining = json.getJSONObject("onGoingVisitInfo").getInt("daysRemaining");
                // Keeps the text before the first space of timeCreated, so "A B" gives "A". With
                // no space the whole string is kept.
                teamData.sessionDate = json.getJSONObject("onGoingVisitInfo").getString("timeCreated").split(" ")[0];
            }else{
                // -1 marks a missing onGoingVisitInfo, distinct from a real zero count.
                // daysRemaining and sessionDate keep 0 and null.
                teamData.lastReadTimeToken = -1;
                teamData.unreadMessagesCount = -1;
            }

            // hasInactiveVisits and visitHistory are never set by this parser.
            if (json.getBoolean("visitHistory")) {
                teamData.hasActiveVisits = json.getBoolean("hasActiveVisits");
                teamData.hasOnGoingVisits = json.getBoolean("hasOnGoingVisits");
                if (json.getBoolean("hasActiveVisits")) {
                    JSONObject jsonObject = json.getJSONObject("activeVisitInfo");
                    // Active-visit timings go to the *Act fields, leaving
                    // secondsPassed/secondsRemaining at 0.
                    teamData.accepted = jsonObject.getString("accepted");
                    teamData.secondsPassedAct = jsonObject.getInt("secondsPassed");
                    teamData.secondsRemainingAct = jsonObject.getInt("secondsRemaining");
                    if (jsonObject.has("contactId") && !jsonObject.getString("contactId").equals("0")) {
                        ifBookedForContact(jsonObject, teamData);
                    }


                } else if (json.getBoolean("hasOnGoingVisits")) {
                    JSONObject jsonObject = json.getJSONObject("onGoingVisitInfo");
                    if (jsonObject.has("contactId") && !jsonObject.getString("contactId").equals("0")) {
                        ifBookedForContact(jsonObject, teamData);
                    }


                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return teamData;
    }


    /**
     * Throws to the caller, whose catch ends parsing. contactId is written first, so a missing
     * contactInfo or key leaves a non-"0" contactId with null contact details.
     */
    private static void ifBookedForContact(JSONObject jsonObject, CareTeamData teamData) throws JSONException {
        teamData.contactId = jsonObject.getString("contactId");
        JSONObject jsonObject1 = jsonObject.getJSONObject("contactInfo");
        teamData.contactChannelName = jsonObject1.getString("channelName");
        teamData.contactAge = jsonObject1.getString("contactAge");
        teamData.contactGender = jsonObject1.getString("contactGender");
        teamData.contactName = jsonObject1.getString("contactName");
        teamData.timeCreated = jsonObject1.getString("timeCreated");
        // The parent id is read from "patientId".
        teamData.contactParentId = jsonObject1.getString("patientId");
    }

    public String getAccepted() {
        return accepted;
    }

    public String getBigText() {
        return bigText;
    }

    public String getCity() {
        return city;
    }

    public String getContactAge() {
        return contactAge;
    }

    public String getContactChannelName() {
        return contactChannelName;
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

    public String getContactParentId() {
        return contactParentId;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public String getDegrees() {
        return degrees;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getFinalCharge() {
        return finalCharge;
    }

    public String getItemType() {
        return itemType;
    }

    public int getLastReadTimeToken() {
        return lastReadTimeToken;
    }

    public String getPreDiscountCharge() {
        return preDiscountCharge;
    }

    public int getSecondsPassed() {
        return secondsPassed;
    }

    public int getSecondsPassedAct() {
        return secondsPassedAct;
    }

    public int getSecondsRemaining() {
        return secondsRemaining;
    }

    public int getSecondsRemainingAct() {
        return secondsRemainingAct;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getVerticalId() {
        return verticalId;
    }

    public String getVerticalName() {
        return verticalName;
    }

    public boolean isFreeChat() {
        return isFreeChat;
    }

    public boolean isHasActiveVisits() {
        return hasActiveVisits;
    }

    public boolean isHasInactiveVisits() {
        return hasInactiveVisits;
    }

    public boolean isHasOnGoingVisits() {
        return hasOnGoingVisits;
    }

    public boolean isVisitHistory() {
        return visitHistory;
    }

    public boolean isVisitHistorybtn() {
        return isVisitHistorybtn;
    }

    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public void setLastReadTimeToken(int lastReadTimeToken) {
        this.lastReadTimeToken = lastReadTimeToken;
    }

    public void setSecondsPassedAct(int secondsPassedAct) {
        this.secondsPassedAct = secondsPassedAct;
    }

    public void setSecondsRemainingAct(int secondsRemainingAct) {
        this.secondsRemainingAct = secondsRemainingAct;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public void setVisitHistorybtn(boolean visitHistorybtn) {
        isVisitHistorybtn = visitHistorybtn;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    /**
     * Builds the care-team list in this order: title, then a leading helper unless isQ, then one
     * row per doctor. After the last doctor come a "Q" row and, unless isQ, a closing helper. The
     * two other-services rows end the list. The capacity is only a hint, since the list grows past
     * it.
     */
    public static ArrayList<CareTeamData> fromJson(JSONArray jsonObjects, boolean isQ) {
        ArrayList<CareTeamData> carteamdata = new ArrayList<>(jsonObjects.length());
        CareTeamData careTeamData = new CareTeamData();
        careTeamData.itemType = "careTeamTitle";
        carteamdata.add(careTeamData);

        // An empty array gives just the title and the two other-services rows, with no Q row and
        // no helpers.
        for (int i = 0; i < jsonObjects.length(); i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonObjects.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();
                // Skipping an element also skips any marker tied to its index. A bad first element
                // loses the leading helper, and a bad last one loses the Q row and the closing
                // helper.
                continue;
            }

            if (i == 0 && !isQ) {
                CareTeamData innode = new CareTeamData();
                innode.itemType = "helper";
                innode.bigText = "Request paid consultations with your care team specialists and connect over video, voice and chat";
                carteamdata.add(innode);
            }

            CareTeamData tempcareteamdata = CareTeamData.fromJson(jsonObject);
            if (tempcareteamdata != null) {
                carteamdata.add(tempcareteamdata);
            }

            if (i == jsonObjects.length() - 1) {
                CareTeamData qTeamData = new CareTeamData();
                qTeamData.itemType = "Q";
                carteamdata.add(qTeamData);
            }

            if (i == jsonObjects.length() - 1 && !isQ) {
                CareTeamData indnode = new CareTeamData();
                indnode.itemType = "helper";
                indnode.bigText = "You can always modify your care team, send your specific requirements to your Q doctor and get suggestions";
                carteamdata.add(indnode);
            }
        }

        CareTeamData othercareTeamData = new CareTeamData();
        othercareTeamData.itemType = "otherServicesTitle";
        carteamdata.add(othercareTeamData);

        CareTeamData othserServicesData = new CareTeamData();
        othserServicesData.itemType = "otherServices";
        carteamdata.add(othserServicesData);

        return carteamdata;
    }


    /**
     * Null input gives no title, only the optional past-appointments row. Otherwise the list is
     * the title, one row per object, then that optional row.
     */
    public static ArrayList<CareTeamData> fromJsonOnGoing(JSONArray jsonObjects) {
        if (jsonObjects != null) {
            ArrayList<CareTeamData> carteamdata = new ArrayList<>(jsonObjects.length());
            CareTeamData careTeamData = new CareTeamData();
            careTeamData.itemType = "onGoingTitle";
            carteamdata.add(careTeamData);

            for (int i = 0; i < jsonObjects.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = jsonObjects.getJSONObject(i);

                } catch (Exception e) {
                    e.printStackTrace();

                    // Elements that aren't objects are logged as "errorChat" and skipped.
                    EventLogger.logEvent("errorChat", e.toString());

                    continue;
                }

                carteamdata.add(CareTeamData.fromJsonOnGoing(jsonObject));
            }

            // Past appointments button is shown only when the stored value is non-empty
            if (!Visit.getInstance().getUserPrefs().getPatientPastRequests().equals("")) {
                CareTeamData indnode = new CareTeamData();
                indnode.isVisitHistorybtn = true;
                indnode.itemType = "pastAppointment";
                carteamdata.add(indnode);
            }
            return carteamdata;
        }

        ArrayList<CareTeamData> carteamdata = new ArrayList<>();

        // Same condition as the non-null path, so both paths agree on the past-appointments row.
        if (!Visit.getInstance().getUserPrefs().getPatientPastRequests().equals("")) {
            CareTeamData indnode = new CareTeamData();
            indnode.isVisitHistorybtn = true;
            indnode.itemType = "pastAppointment";
            carteamdata.add(indnode);
        }
        return carteamdata;
    }
}
