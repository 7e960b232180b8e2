package app.textmessage;

import app.util2.AppUtils;
import app.util2.AtlasLog;

import java.util.Set;

import app.chat2.Question;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;

import rx.Observable;

import app.chat.cards2.BaseChatController;

/**
 * Sends text messages through the chat controller.
 */
public class TextMessageSender extends BaseChatController {

    /**
     * Limit given at construction; 200 by default.
     */
    private final int limit;

    public TextMessageSender() {
        this(200);
    }

    /**
     * Sends the given text as a "text" message.
     *
     * @param text    the text to be sent.
     * @param entryPoint context data which is used for tracking as this session starts.
     * @param flowType context data which is used for tracking as this session starts.
     * @return the result of the send, or {@code false} when there is no text to send.
     */
    public Observable<Boolean> sendText(String text, String entryPoint, String flowType) {

        if (text == null || text.trim().length() == 0) {
            if (AtlasLog.isLoggable(6)) {
                AtlasLog.logError("No text to send");
            }
            return Observable.just(Boolean.FALSE);
        }


        if (AtlasLog.isLoggable(2)) {
            AtlasLog.logVerbose("Sending text message");
        }

        if (AtlasLog.isPerfLoggable()) {
            AtlasLog.logDebug("TextSender is attempting to send a message");
        }

        JSONObject context = null;
        if (flowType != null && entryPoint != null) {
            try {
                context = new JSONObject();
                context.put("flowType", flowType);
                context.put("entryPoint", entryPoint);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String alt = AppUtils.randomToken();
        return sendMessageChain(ChatManager.getCache().insertText(text, 0, "text", alt, session.getDeviceId()), "text", text, alt, context);
    }


    /**
     * Sends the given questions with a fresh random token.
     *
     * @param questions the questions to be sent.
     * @param entryPoint passed on as the second argument.
     * @param text passed on as the last argument.
     * @return the result of the send.
     */
    public Observable<Boolean> sendTextTo(Set<Question> questions, String entryPoint, String text) {
        return sendMultipleEvidences(questions, entryPoint, AppUtils.randomToken(), text);
    }

    public TextMessageSender(int limit) {
        this.limit = limit;
    }

}
