package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import com.ixbelio.android.Visit;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadNotesData {

    private String questions;
    private String recommendations;
    private String doctorId;
    private String date;
    private boolean isQChat;
    private int isHelpful;

    /**
     * Returns null if any required key is missing. "noteId" is read only for unrated notes and
     * must be an integer string, or parseInt throws an uncaught NumberFormatException.
     */
    public static ReadNotesData fromJson(JSONObject object) {
        ReadNotesData readNotesData = new ReadNotesData();
        try {
            readNotesData.questions = object.getString("questions");
            readNotesData.recommendations = object.getString("recommendations");
            readNotesData.doctorId = object.getString("doctorId");
            readNotesData.isQChat = object.getBoolean("isQChat");
            // Keeps only the text before the first space, which getDate then parses as yyyy-MM-dd.
            readNotesData.date = object.getString("timeCreated").split(" ")[0];
            readNotesData.isHelpful = object.getInt("helpful");
            // a helpfulness of -1 means the note has not been rated yet
            if (object.getInt("helpful") == -1) {
                // Parsing has a side effect on user prefs, so parsing the same note again records
                // its id again.
                Visit.getInstance().getUserPrefs().setQFeedbackNoteId(Integer.parseInt(object.getString("noteId")));
            }

            return readNotesData;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDate() {
        // Both formats use the device default locale, so day and month names follow the user's
        // language.
        DateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat localDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());
        Date parsed = null;
        try {
            parsed = apiDateFormat.parse(date);
        } catch (ParseException e) {

        }

        return localDateFormat.format(parsed);
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getQuestions() {
        return questions;
    }

    public String getRecommendations() {
        return recommendations;
    }

    public boolean isQChat() {
        return isQChat;
    }

    /**
     * Non-object elements are logged as "errorChat" and skipped. Elements that fromJson rejects
     * are dropped. Input order is kept.
     */
    public static ArrayList<ReadNotesData> fromJson(JSONArray response) {
        ArrayList<ReadNotesData> readNotesList = new ArrayList<ReadNotesData>(response.length());
        JSONObject object;
        for (int i = 0; i < response.length(); i++) {
            try {
                object = response.getJSONObject(i);
            } catch (Exception ex) {
                ex.printStackTrace();
                EventLogger.logEvent("errorChat", ex.toString());
                continue;
            }
            ReadNotesData data = fromJson(object);
            if (data != null) {
                readNotesList.add(data);
            }
        }
        return readNotesList;
    }
}
