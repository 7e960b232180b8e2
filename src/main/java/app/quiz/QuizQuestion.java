package app.quiz;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestion implements Serializable {
    private String questionTitle;
    private String questionDescription;
    private String questionImageUrl;
    private String answer;
    /**
     * Null until setSelectedOption is called.
     */
    private String selectedOption;
    private String fact;
    private int points;
    private String quizName, quizDescription, quizImageUrl, giftCardImageUrl;
    private JSONArray options;
    private int quizGiftCardId;
    private int questionId;
    private int quizId;
    private String quizRunId;
    private String giftCardDetails;
    private boolean isAnswered = false;
    private boolean isCompleted = false;

    /**
     * Builds one QuizQuestion per entry in quizDetails.questions; an empty array gives an empty
     * list.
     */
    public static ArrayList<QuizQuestion> parseQuestions(JSONObject quizData) throws JSONException {
        // Throws JSONException if quizDetails or its questions array is absent.
        JSONArray questionsArray = quizData.getJSONObject("quizDetails").getJSONArray("questions");
        ArrayList<QuizQuestion> questions = new ArrayList<>(questionsArray.length());

        for (int i = 0; i < questionsArray.length(); i++) {
            JSONObject questionJson = questionsArray.getJSONObject(i);
            QuizQuestion question = new QuizQuestion();

            // Any missing required key throws and aborts the whole parse, so no partial list is
            // returned.
            question.questionId = questionJson.getInt("questionId");
            question.questionDescription = questionJson.getString("questionDescription");
            question.questionImageUrl = questionJson.getString("questionImageUrl");
            question.questionTitle = questionJson.getString("questionTitle");
            question.answer = questionJson.getString("answer");
            question.points = questionJson.getInt("points");
            question.fact = questionJson.getString("fact");
            question.options = questionJson.getJSONArray("options");
            // Optional key: giftCardDetails stays null when absent, otherwise it holds the
            // object's JSON text.
            if(quizData.getJSONObject("quizDetails").has("giftCardDetails")) {
                question.giftCardDetails = String.valueOf(quizData.getJSONObject("quizDetails").getJSONObject("giftCardDetails"));
            }

            // Quiz-level fields are copied into every question, so any one question carries the
            // full quiz context.
            question.quizId = quizData.getJSONObject("quizDetails").getInt("quizId");
            question.quizDescription = quizData.getJSONObject("quizDetails").getString("quizDescription");
            question.quizGiftCardId = quizData.getJSONObject("quizDetails").getInt("quizGiftCardId");
            question.quizName = quizData.getJSONObject("quizDetails").getString("quizName");
            question.quizImageUrl = quizData.getJSONObject("quizDetails").getString("quizImageUrl");
            question.giftCardImageUrl = quizData.getJSONObject("quizDetails").getString("giftCardImageUrl");
            // quizRunId is read from the top-level object, not from quizDetails.
            question.quizRunId = quizData.getString("quizRunId");

            questions.add(question);
        }
        return questions;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public JSONArray getOptions() {
        return options;
    }

    public int getPoints() {
        return points;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizRunId() {
        return quizRunId;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }
}
