package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class for three shapes: question/answer rows, expert-advice notes and salt info. Each
 * factory fills only its own fields, and the rest stay null.
 */
public class DrugDetails {

    String question;
    String answer;

    String expertAdvice;
    String saltId;
    String uses;
    String saltName;
    String howItWorks;
    String sideEffects;

    /**
     * Elements that aren't objects are logged and skipped. A missing key still adds the row, with
     * the unread fields left null.
     */
    public static ArrayList<DrugDetails> fromJson(JSONArray response) {
        ArrayList<DrugDetails> drugDetails = new ArrayList<>(response.length());

        for (int i = 0; i < response.length(); i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = response.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();

                EventLogger.logEvent("errorChat", e.toString());

                continue;
            }

            DrugDetails details1 = new DrugDetails();
            try {
                details1.question = jsonObject.getString("question");
                details1.answer = jsonObject.getString("answer");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            drugDetails.add(details1);


        }

        return drugDetails;
    }

    /**
     * Each element must be a string. Anything else fails the cast, is logged and is skipped.
     */
    public static ArrayList<DrugDetails> fromTheJson(JSONArray expertAdvice) {
        ArrayList<DrugDetails> drugDetails = new ArrayList<>(expertAdvice.length());

        for (int i = 0; i < expertAdvice.length(); i++) {
            String tempNote = null;
            try {
                tempNote = (String) expertAdvice.get(i);

            } catch (Exception e) {
                e.printStackTrace();

                EventLogger.logEvent("errorChat", e.toString());

                continue;
            }

            DrugDetails nodeNote = new DrugDetails();

            nodeNote.expertAdvice = tempNote;

            drugDetails.add(nodeNote);

        }
        return drugDetails;
    }


    /**
     * Same skip and partial-row rules as fromJson. A failure after saltId leaves the later fields
     * null.
     */
    public static ArrayList<DrugDetails> getSaltInfo(JSONArray saltDetails) {
        ArrayList<DrugDetails> details = new ArrayList<>(saltDetails.length());

        for (int i = 0; i < saltDetails.length(); i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = saltDetails.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();

                EventLogger.logEvent("errorChat", e.toString());

                continue;
            }

            DrugDetails saltObject = new DrugDetails();
            try {
                saltObject.saltId = jsonObject.getString("saltId");
                saltObject.uses = jsonObject.getString("uses");
                saltObject.saltName = jsonObject.getString("saltName");
                saltObject.howItWorks = jsonObject.getString("howItWorks");
                saltObject.sideEffects = jsonObject.getString("sideEffects");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            details.add(saltObject);


        }

        return details;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExpertAdvice() {
        return expertAdvice;
    }

    public String getHowItWorks() {
        return howItWorks;
    }

    public String getQuestion() {
        return question;
    }

    public String getSaltId() {
        return saltId;
    }

    public String getSaltName() {
        return saltName;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public String getUses() {
        return uses;
    }
}
