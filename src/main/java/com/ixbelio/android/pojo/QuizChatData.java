package com.ixbelio.android.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, with only primitive and String fields, so an instance can be passed whole.
 */
public class QuizChatData implements Serializable {
    private int quizId, quizGiftCardId;
    private String quizShortDescription;
    private int questionMaxDuration;
    private String quizName;
    private String quizIconUrl;

    private String quizCarouselCCHex;
    private String quizCarouselCCRGB;
    private String giftCardImageUrl;
    private String rewardImageUrl;
    private String quizImageUrl;
    private String quizDescription;

    public QuizChatData() {
    }

    /**
     * Every key is required. An element that is missing a key, has a wrong type or is not an
     * object is logged and skipped, so the result can be shorter than the input. An empty array
     * gives an empty list, never null.
     */
    public static List<QuizChatData> fromJson(JSONArray response) {
        List<QuizChatData> quizDataList = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {

            try {
                QuizChatData quizChatData = new QuizChatData();
                JSONObject obj = response.getJSONObject(i);
                // Numeric keys must hold integers; a non-numeric value throws and skips this
                // element.
                quizChatData.quizId = obj.getInt("quizId");
                quizChatData.quizShortDescription = obj.getString("quizShortDescription");
                quizChatData.quizGiftCardId = obj.getInt("quizGiftCardId");
                quizChatData.questionMaxDuration = obj.getInt("questionMaxDuration");
                quizChatData.quizName = obj.getString("quizName");
                quizChatData.quizDescription = obj.getString("quizDescription");
                quizChatData.quizIconUrl = obj.getString("quizIconUrl");
                // Both colour forms are kept as the raw strings from the server.
                quizChatData.quizCarouselCCHex = obj.getString("quizCarouselCCHex");
                quizChatData.quizCarouselCCRGB = obj.getString("quizCarouselCCRGB");
                quizChatData.quizImageUrl = obj.getString("quizImageUrl");
                quizChatData.giftCardImageUrl = obj.getString("giftCardImageUrl");
                quizChatData.rewardImageUrl = obj.getString("rewardImageUrl");
                // The item is added only after every field has parsed, so no partly filled item
                // reaches the list.
                quizDataList.add(quizChatData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }
        return quizDataList;
    }

    public String getGiftCardImageUrl() {
        return giftCardImageUrl;
    }

    public int getQuestionMaxDuration() {
        return questionMaxDuration;
    }

    public String getQuizCarouselCCHex() {
        return quizCarouselCCHex;
    }

    public String getQuizCarouselCCRGB() {
        return quizCarouselCCRGB;
    }

    public String getQuizDescription() {
        return quizDescription;
    }

    public int getQuizGiftCardId() {
        return quizGiftCardId;
    }

    public String getQuizIconUrl() {
        return quizIconUrl;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizImageUrl() {
        return quizImageUrl;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getQuizShortDescription() {
        return quizShortDescription;
    }

    public String getRewardImageUrl() {
        return rewardImageUrl;
    }
}
