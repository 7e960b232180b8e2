package app.chat2;

import app.cards.CardItem;

/**
 * Receives either the answered card item or a failure message.
 */
public interface AnswerListener {

    void onAnswer(CardItem item);

    void onFailure(String message);
}
