package bot;

import app.chat2.Question;

/**
 * What a bot option page reports to the chat that shows it: the question the user picked, and a
 * swipe up that closes the options and expands the chat.
 */
public interface BotPresenter {
    void onQuestionSelected(Question question);

    void expandChat();
}
