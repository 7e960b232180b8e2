package app.chat.cards2;

import app.chat3.ChatSession;

import rx.functions.Func1;

class EvidenceCheckAction implements Func1<ChatSession, Boolean> {

    final EvidenceStepAction stepAction;

    EvidenceCheckAction(EvidenceStepAction stepAction) {
        this.stepAction = stepAction;
    }

    /**
     * Sends the push for every stored result, even when the session is null and false is returned.
     */
    @Override
    public Boolean call(ChatSession chatSession) {
        stepAction.sendAction.controller.sendPushNotification(stepAction.sendAction.cardType,
                stepAction.payload, stepAction.question.getPhrase(), stepAction.sendAction.messageId, null, null);
        return chatSession != null;
    }

}
