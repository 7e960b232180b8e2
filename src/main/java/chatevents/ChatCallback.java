package chatevents;

import bot.BotPresenter;

/**
 * What the bot's option screens tell the chat screen that hosts them: clear the shown messages
 * (a session ended), besides a picked question and expanding the chat (an answer is being shown).
 */
public interface ChatCallback extends BotPresenter {
    void clearChatScreen();
}
