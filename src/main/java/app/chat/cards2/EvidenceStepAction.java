package app.chat.cards2;

import app.chat2.Question;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;

import org.json.JSONObject;

import rx.Observable;

import rx.functions.Func1;

import rx.schedulers.Schedulers;

/**
 * Second step of the evidence chain: it stores the created message, then EvidenceCheckAction sends
 * the push and reports the result.
 */
class EvidenceStepAction implements Func1<ChatMessage, Observable<Boolean>> {

    final JSONObject payload;
    final Question question;
    final EvidenceSendAction sendAction;

    EvidenceStepAction(EvidenceSendAction sendAction, JSONObject payload, Question question) {
        this.sendAction = sendAction;
        this.payload = payload;
        this.question = question;
    }

    @Override
    public Observable<Boolean> call(ChatMessage chatMessage) {
        return ChatManager.getStore().sendMessage(chatMessage)
                .subscribeOn(Schedulers.computation())
                .map(new EvidenceCheckAction(this));
    }
}
