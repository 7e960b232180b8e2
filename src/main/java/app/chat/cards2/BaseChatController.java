package app.chat.cards2;

import android.content.Context;
import android.net.Uri;

import app.chat2.Question;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import app.documents.DocumentTypes;
import app.util2.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import rx.functions.Func1;

import rx.schedulers.Schedulers;

/**
 * Base for chat card controllers. It turns answers into a stored chat message plus a push payload
 * for the room given to setSession. Each sender returns an Observable that emits whether the store
 * produced a session.
 */
public abstract class BaseChatController {

    /**
     * Must be set through setSession before any send, because every sender reads its device id,
     * status and participants.
     */
    protected ChatRoom session;
    private Context context;
    private ChatManager repository;
    protected AttachmentListener listener;

    /**
     * The context given here is read by EvidenceSendAction for the auth user id when visitBot is
     * set.
     */
    public void attach(Context context, ChatManager repository) {
        this.context = context;
        this.repository = repository;
    }

    protected Context getContext() {
        return context;
    }

    protected ChatManager getRepository() {
        return repository;
    }

    protected Observable<Boolean> runSingleStep(Observable<ChatSession> chain) {
        return session.observeSessions(chain);
    }

    protected Observable<Boolean> runAllSteps(List<Observable<ChatSession>> step) {
        return session.observeAll(step);
    }

    /**
     * The push goes out as soon as this method is called, before the returned chain is subscribed,
     * and it carries no document info.
     */
    protected Observable<Boolean> sendMessageChain(Observable<ChatMessage> chain,
                                                   String cardType, String message,
                                                   String messageId, JSONObject data) {
        sendPushNotification(cardType, data, message, messageId, null, null);
        return session.observeMessages(chain);
    }

    public Observable<Boolean> sendEvidenceFlow(Question question, String label, String phrase,
                                                boolean visitBot) {
        return sendEvidenceMessage(question, label, phrase, null, visitBot);
    }

    /**
     * label becomes the push card type and phrase becomes the message id in EvidenceSendAction.
     * The push is sent only after the message is stored.
     */
    public Observable<Boolean> sendEvidenceMessage(Question question, String label, String phrase,
                                                   String mealType, boolean visitBot) {
        return Observable.just(question)
                .flatMap(new EvidenceSendAction(this, mealType, visitBot, label, phrase));
    }

    /**
     * The phrase argument serves as the message id for both the push and the stored message, and
     * the question's own phrase is the text. The evidence is always sent with choiceId "present".
     */
    public Observable<Boolean> sendEvidenceAnswer(String label, String phrase, Question question) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                JSONArray evidencesArray = new JSONArray();
                JSONObject dataPayload = new JSONObject();

                try {
                    JSONObject evidenceJSONObject = new JSONObject();
                    evidenceJSONObject.put("evidenceId", question.getEvidenceId());
                    evidenceJSONObject.put("choiceId", "present");
                    evidencesArray.put(evidenceJSONObject);
                    dataPayload.put("evidences", evidencesArray);
                    // A null flowType or entryPoint leaves that key out, since org.json removes a
                    // key that is put with a null value.
                    dataPayload.put("flowType", question.getFlowType());
                    dataPayload.put("entryPoint", question.getEntryPoint());

                } catch (JSONException jse) {
                    jse.printStackTrace();
                }

                return dataPayload;
            }
        }).flatMap(new Func1<JSONObject, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(JSONObject jsonObject) {
                // Here the push is sent before the message is created and stored, unlike the
                // EvidenceSendAction path.
                sendPushNotification(label, jsonObject, question.getPhrase(), phrase, null, null);
                return ChatManager.getCache().insertText(question.getPhrase(), 0, "text",
                        phrase, session.getDeviceId())
                        .subscribeOn(Schedulers.computation())
                        .flatMap(new Func1<ChatMessage, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(ChatMessage chatMessage) {
                                return ChatManager.getStore().sendMessage(chatMessage)
                                        .subscribeOn(Schedulers.computation())
                                        .map(new Func1<ChatSession, Boolean>() {
                                            @Override
                                            public Boolean call(ChatSession chatSession) {
                                                // True only when the store returned a session. A
                                                // null session is reported as false, not as an
                                                // error.
                                                return chatSession != null;
                                            }
                                        });
                            }
                        });
            }
        });
    }

    /**
     * Sends all buttons as one message with one line per button, in the map's iteration order.
     */
    public Observable<Boolean> sendEvidenceList(Map<String, Question.QuestionButton> map, String label) {
        return Observable.just(map)
                .flatMap(new Func1<Map<String, Question.QuestionButton>, Observable<ChatMessage>>() {
                    @Override
                    public Observable<ChatMessage> call(Map<String, Question.QuestionButton> map) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        JSONObject payLoadJsonObject = new JSONObject();
                        JSONArray evidencesArray = new JSONArray();
                        int index = 0;
                        String entryPoint = null;
                        String flowType = null;

                        for (Question.QuestionButton button : map.values()) {
                            JSONObject evidenceJSONObject = new JSONObject();
                            try {
                                evidenceJSONObject.put("evidenceId", button.getEvidenceId());
                                evidenceJSONObject.put("choiceId", button.getChoiceId());
                                // When several buttons set them, the last non-null entry point and
                                // flow type win.
                                if (button.getEntryPoint() != null)
                                    entryPoint = button.getEntryPoint();
                                if (button.flowType != null)
                                    flowType = button.flowType;
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }

                            evidencesArray.put(evidenceJSONObject);
                            // For example, Fever/absent and Cough/present give "Fever : No" and
                            // "Cough : Yes" on two lines. "unknown" reads "Don't Know" and any
                            // other choice reads "Yes".
                            stringBuilder.append(button.getPhrase())
                                    .append(" : ")
                                    .append(button.getChoiceId().equals("absent") ? "No"
                                            : (button.getChoiceId().equals("unknown") ? "Don't Know" : "Yes"));
                            // The separator goes only between lines, so the text has no trailing
                            // line break.
                            if (index < map.values().size() - 1) {
                                stringBuilder.append(System.getProperty("line.separator"));
                            }
                            index++;
                        }

                        try {
                            if (entryPoint != null)
                                payLoadJsonObject.put("entryPoint", entryPoint);
                            payLoadJsonObject.put("evidences", evidencesArray);
                            // A null flowType leaves the key out. In a bot chat the push step then
                            // rejects the payload for missing flowType.
                            payLoadJsonObject.put("flowType", flowType);

                        } catch (JSONException jse) {
                            jse.printStackTrace();
                        }

                        // The same random id ties the push to the stored message.
                        String messageId = AppUtils.randomToken();

                        sendPushNotification(label, payLoadJsonObject, stringBuilder.toString(),
                                messageId, null, null);

                        return ChatManager.getCache().insertText(stringBuilder.toString(), 0,
                                "text", messageId, session.getDeviceId())
                                .subscribeOn(Schedulers.computation());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ChatMessage, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ChatMessage chatMessage) {
                        return ChatManager.getStore().sendMessage(chatMessage)
                                .subscribeOn(Schedulers.computation())
                                .map(new Func1<ChatSession, Boolean>() {
                                    @Override
                                    public Boolean call(ChatSession chatSession) {
                                        return chatSession != null;
                                    }
                                });
                    }
                });
    }

    /**
     * Sends a set of questions as one message whose text is their phrases joined by commas, e.g.
     * "Fever,Cough".
     */
    protected Observable<Boolean> sendMultipleEvidences(Set<Question> issues, String label, String messageId, String mealType) {
        return Observable.just(issues)
                .flatMap(new Func1<Set<Question>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Set<Question> evidenceActions) {
                        JSONObject dataPayload = new JSONObject();
                        JSONArray evidences = new JSONArray();
                        String entryPoint = "";
                        StringBuilder evidencePhrases = new StringBuilder("");
                        String flowType = null;
                        for (Question question : evidenceActions) {
                            // Each question's raw JSON goes into the evidences array unchanged.
                            JSONObject jsonObject = question.getRawJson();
                            evidences.put(jsonObject);
                            // This is overwritten on every pass, so the last question's entry
                            // point wins, null included. A null leaves the key out.
                            entryPoint = question.getEntryPoint();
                            evidencePhrases.append(question.getPhrase()).append(",");
                            if (question.getFlowType() != null) flowType = question.getFlowType();
                        }

                        // remove last comma
                        evidencePhrases.deleteCharAt(evidencePhrases.lastIndexOf(",",
                                evidencePhrases.length() - 1));

                        try {
                            if (entryPoint != null)
                                dataPayload.put("entryPoint", entryPoint);
                            dataPayload.put("evidences", evidences);
                            dataPayload.put("flowType", flowType);
                            if (mealType != null) dataPayload.put("mealType", mealType);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                        sendPushNotification(label, dataPayload, evidencePhrases.toString(),
                                messageId, null, null);

                        return ChatManager.getCache().insertText(evidencePhrases.toString(), 0, "text",
                                messageId, session.getDeviceId())
                                .flatMap(new Func1<ChatMessage, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(ChatMessage chatMessage) {
                                        return ChatManager.getStore().sendMessage(chatMessage)
                                                .map(new Func1<ChatSession, Boolean>() {
                                                    @Override
                                                    public Boolean call(ChatSession chatSession) {
                                                        return chatSession != null;
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * Builds the push payload and hands it to ChatManager.trackEvent on a background subscription
     * that nobody waits for. Any exception inside, including the argument checks below, only
     * reaches onError, where it is printed. The caller's result is never affected.
     */
    final void sendPushNotification(final String label, final JSONObject payload,
                                    final String phrase, final String messageId,
                                    final String[] docInfo, final File docUri) {
        String chatType;
        // Room status picks the notification type: 100 is QChat, 200 is chat, 300 is botChat, and
        // anything else is chat.
        switch (session.getStatus()) {
            case 100:
                chatType = "QChat";
                break;
            case 200:
                chatType = "chat";
                break;
            case 300:
                chatType = "botChat";
                break;
            default:
                chatType = "chat";
        }

        final String notificationType = chatType;
        Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // Without an entry under key 10 the name line below throws, and the push is
                // dropped through onError.
                ChatParticipant user = session.getParticipantMap().get(10);
                ChatParticipant doctor = session.getParticipantMap().get(20);
                final Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("notificationType", notificationType);
                dataMap.put("type", "chat");
                dataMap.put("platform", "ANDROID");
                dataMap.put("messageId", messageId);
                dataMap.put("name", user.getPhone() + " " + user.getLocale());
                dataMap.put("senderId", user.getId());

                // Status 300 needs a payload with flowType. Other rooms send the label as card
                // type instead.
                if (session.getStatus() != 300) {
                    dataMap.put("userType", "patient");
                    dataMap.put("cardType", label);
                } else {
                    dataMap.put("userType", "user");
                    if (payload == null)
                        throw new IllegalArgumentException("Extra card data for the message part " +
                                "can not be converted to string or is not an instance of string");
                    try {
                        if (!payload.has("flowType"))
                            throw new IllegalArgumentException("flow type value for bot reply can not be null");

                        // flowType moves from the payload to the top level. This also removes it
                        // from the caller's JSONObject.
                        dataMap.put("flowType", payload.getString("flowType"));
                        payload.remove("flowType");

                        // Without an entryPoint the flow directive is an empty object rather than
                        // the remaining payload.
                        if (!payload.has("entryPoint")) {
                            dataMap.put("flowDirective", new JSONObject());
                        } else {
                            dataMap.put("flowDirective", payload);
                        }

                    } catch (JSONException jse) {
                        jse.printStackTrace();
                    }
                }

                // A null label throws here, as a switch on a String does, and also ends in
                // onError. Labels other than these two add no content fields.
                switch (label) {
                    case "text":
                        dataMap.put("text", phrase);
                        break;
                    case "documentCard":
                        // docInfo holds the URL, the size as a decimal string and the file name,
                        // in that order. A non-numeric size throws on Long.valueOf.
                        if (docInfo != null) {
                            dataMap.put("documentUrl", docInfo[0]);
                            dataMap.put("documentSize", Long.valueOf(docInfo[1]));
                            dataMap.put("documentType", DocumentTypes.getDocumentType(docInfo[0]));
                            dataMap.put("documentFileName", docInfo[2]);
                        }
                        break;
                }

                JSONObject messagePayLoadData = new JSONObject();

                try {
                    // Order matters: the GCM data and the top-level fields are copied before badge
                    // and alert are added, so only the APNs part carries them.
                    JSONObject gcmData = new JSONObject();
                    gcmData.put("data", new JSONObject(dataMap));
                    messagePayLoadData = new JSONObject(dataMap);
                    messagePayLoadData.put("pn_gcm", gcmData);
                    dataMap.put("badge", 1);
                    dataMap.put("alert", user.getPhone() + " : " + user.getLocale());
                    dataMap.put("messageId", messageId);
                    JSONObject apns = new JSONObject();
                    apns.put("aps", new JSONObject(dataMap));
                    messagePayLoadData.put("pn_apns", apns);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                return messagePayLoadData;
            }

        })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<JSONObject, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(JSONObject jsonObject) {
                        // The whole payload is sent as a string, together with the room label and
                        // the event type's priority.
                        ChatManager.trackEvent(jsonObject.toString(), session.getLabel(), messageId,
                                session.getPriority());
                        return Observable.just(true);
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });

    }

    public BaseChatController setListener(AttachmentListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseChatController setSession(ChatRoom session) {
        this.session = session;
        return this;
    }

    public interface AttachmentListener {
        boolean canAttach();

        void onFileSelected(Uri file);
    }
}
