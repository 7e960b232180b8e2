package app.chat2;

import app.cards.CardItem;

/**
 * View contract for loading state, answers, button clicks and question changes.
 */
public interface QuestionView{

    void setLoading(boolean loading);

    void showAnswer(String description, CardItem item);

    void onButtonClicked(Question.QuestionButton questionButton, int pos);

    void onQuestionChanged(Question question);
}
