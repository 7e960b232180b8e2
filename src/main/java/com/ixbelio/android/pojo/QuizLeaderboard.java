package com.ixbelio.android.pojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One row of a quiz's leaderboard (the "quizPerformances" of the quiz results). */
public class QuizLeaderboard {

    private String userId;
    private String name;
    private String score;
    private String rank;

    public QuizLeaderboard(String userId, String name, String score, String rank) {
        this.userId = userId;
        this.name = name;
        this.score = score;
        this.rank = rank;
    }

    /** Elements that fail to parse are skipped; the list is never null. */
    public static ArrayList<QuizLeaderboard> toList(JSONArray response) {
        ArrayList<QuizLeaderboard> leaderboards = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = response.getJSONObject(i);
                leaderboards.add(new QuizLeaderboard(
                        object.getString("userId"),
                        object.getString("name"),
                        object.getString("score"),
                        object.getString("rank")));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return leaderboards;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }
}
