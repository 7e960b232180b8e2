package app.chat.cards2;

import app.chat2.Question;
import app.chat3.ChatManager;
import app.util2.UserPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import rx.functions.Func1;

import rx.schedulers.Schedulers;

/**
 * Turns one question into a stored text message. The push follows in EvidenceCheckAction once the
 * store has answered.
 */
class EvidenceSendAction implements Func1<Question, Observable<Boolean>> {

    final BaseChatController controller;
    final String mealType;
    final boolean visitBot;
    final String messageId;
    final String cardType;

    EvidenceSendAction(BaseChatController controller, String mealType, boolean visitBot,
                       String cardType, String messageId) {
        this.controller = controller;
        this.mealType = mealType;
        this.visitBot = visitBot;
        this.messageId = messageId;
        this.cardType = cardType;
    }

    @Override
    public Observable<Boolean> call(Question question) {
        JSONArray evidencesArray = new JSONArray();
        JSONObject dataPayload = new JSONObject();

        try {
            JSONObject evidenceJSONObject = new JSONObject();
            evidenceJSONObject.put("evidenceId", question.getEvidenceId());
            evidenceJSONObject.put("choiceId", question.getChoiceId());
            evidencesArray.put(evidenceJSONObject);
            dataPayload.put("evidences", evidencesArray);
            dataPayload.put("flowType", question.getFlowType());

            if (question.getEntryPoint() != null) {
                dataPayload.put("entryPoint", question.getEntryPoint());
                // mealType is sent only together with an entry point. Without one it is dropped
                // even if given.
                if (mealType != null) {
                    dataPayload.put("mealType", mealType);
                }
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        }

        // visitBot messages carry "visit.bot." plus the auth user id as sender, and others use the
        // room's device id.
        String dId = visitBot ? "visit.bot." + UserPrefs.getInstance(controller.getContext())
                .getAuthUserId() : controller.session.getDeviceId();
        // Falls back to mealType as the text when the question has no phrase.
        return ChatManager.getCache().insertText((question.getPhrase() == null ?
                mealType : question.getPhrase()), 0, "text", messageId, dId)
                .subscribeOn(Schedulers.computation()).flatMap(new EvidenceStepAction(this, dataPayload, question));
    }
}
