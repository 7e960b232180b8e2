package com.ixbelio.android.pojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizResult {
    private static final String TAG = "QuizResultPOJO";

    private String question;
    private String answer;
    private String fact;

    public QuizResult(String question, String answer, String fact) {
        this.question = question;
        this.answer = answer;
        this.fact = fact;
    }

    /**
     * Elements that fail to parse are skipped, so the list can be shorter than the input. It is
     * never null.
     */
    public static ArrayList<QuizResult> toList(JSONArray response) {
        ArrayList<QuizResult> quizResultArrayList = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            try {
                // A non-object element makes this cast throw ClassCastException, which escapes the
                // method.
                String obj =
                        ((JSONObject) response.get(i)).
                                toString();
                JSONObject object = new JSONObject(obj);


                // Display prefixes are stored with the values. For example, an answer "Yes" is
                // kept as "Ans. Yes", and the getters return the prefixed text.
                quizResultArrayList.add(new QuizResult(
                        object.getString("questionTitle"),
                        "Ans. " + object.getString("answer"),
                        "Fact: " + object.getString("fact"))
                );
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return quizResultArrayList;
    }

    public String getAnswer() {
        return answer;
    }

    public String getFact() {
        return fact;
    }

    public String getQuestion() {
        return question;
    }
}
