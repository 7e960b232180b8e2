package chatevents;

import app.chat2.Question;

/**
 * What the bot's option screens tell the chat screen that hosts them: clear the shown messages
 * (a session ended), expand the chat (an answer is being shown), or a question was picked.
 */
public interface ChatCallback {
    void clearChatScreen();

    void expandChat();

    void onQuestionSelected(Question question);
}
