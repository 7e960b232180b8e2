package chat;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cards.CardContract;
import app.cards.CardSection;
import app.cards.ConditionList;
import app.cards.DoctorInfo2;
import app.cards.DocumentInfo;
import app.cards.FileAttachment;
import app.cards.MediaMessage;
import app.cards.Summary;
import app.cards.Token;
import app.chat2.Question;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.util2.SerializationUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MessagePartTable extends Dao {

    private Subscriber<Integer> updateSubscription;
    private Subscriber<Integer> deleteSubscription;

    // files of freshly inserted parts, keyed by message id + message part id
    private Map<String,File> pendingFiles = new HashMap<>();

    @Override
    public void createTable(SQLiteDatabase database) {

        // Any existing table is dropped first, so calling this on a populated database discards
        // every stored message part.
        DROP_TABLE_IF_EXISTS("MESSAGE_PARTS_TABLE");

        // The unique pair (messageId, messagePartId) works with the CONFLICT_REPLACE inserts
        // below: writing the same part again replaces the old row, and that row gets a new _id,
        // instead of adding a duplicate.
        CREATE_TABLE("MESSAGE_PARTS_TABLE",
                "_id INTEGER PRIMARY KEY AUTOINCREMENT",
                "conversationId TEXT",
                "messageId TEXT",
                "cardType TEXT",
                "entryPoint TEXT",
                "inputType TEXT",
                "messagePartId INTEGER",
                "fileUrl TEXT",
                "messagePartReceivedAt LONG",
                "keyboardHint TEXT",
                "extraCardData BLOB",
                "textBlob BLOB",
                "scrollable BOOLEAN",
                "unique ( messageId,messagePartId )")
                .execute(database);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private CardContract.Builder buildPayload(JSONObject payload,String conversationId) throws JSONException, IOException {

        CardContract.Builder builder = CardContract.newBuilder();

        // A payload without cardType is handled as "bot", which takes the same path as "text".
        String cardType = payload.has("cardType") ? payload.getString("cardType") : "bot";
        builder.setScrollable(true);
        // Net effect: scrollable is false only when defaultCard is present and true. A missing or
        // false defaultCard leaves it true.
        if(payload.has("defaultCard") && payload.getBoolean("defaultCard")) {
            Log.d("messagePartTable", "buildPayloadForInserts: scroll to bottom: true");
            builder.setScrollable(!payload.getBoolean("defaultCard"));
        } else {
            builder.setScrollable(true);
        }

        // Every handled type stores messagePartId 0. A second payload with the same messageId
        // therefore replaces the first row instead of adding a new part.
        switch (cardType)  {
            case "doctorCard":

                putCommonFields(builder,conversationId,payload, cardType);
                builder.setExtraCardData(SerializationUtils.serialize(DoctorInfo2.fromJson(payload)));
                builder.setMessagePartId(0);

                break;
            case "text":
            case "bot":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                // getString throws JSONException when "text" or "receivedFrom" is missing.
                // insertPayload catches it, so the whole payload is dropped and -1 is emitted.
                builder.setTextBlob(payload.getString("text").getBytes());
                addFlowDirective(payload, builder, payload.getString("receivedFrom"));
                break;
            case "convoFeedback":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                addFlowDirective(payload, builder, payload.getString("receivedFrom"));
                break;
            case "htmlCarousel":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                builder.setTextBlob(payload.getString("text").getBytes());
                if(payload.has("links")){
                    Log.d("messagePartTable", "buildPayloadForInserts: "+payload.getString("links"));
                    Log.d("messagePartTable", "inserting fitCarousel: 0 ");

                    builder.setFileUrl(payload.getString("links"));
                }
                addFlowDirective(payload, builder, payload.getString("receivedFrom"));
                Log.d("messagePartTable", "inserting fitCarousel: 3 ");
                break;
            case "html":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                builder.setTextBlob(payload.getString("text").getBytes());
                Log.d("messagePartTable", "buildPayloadForInserts: 1100");
                if(payload.has("link")){
                    builder.setFileUrl(payload.getString("link"));
                    Log.d("messagePartTable", "buildPayloadForInserts: 1200");
                }
                addFlowDirective(payload, builder, payload.getString("receivedFrom"));
                Log.d("messagePartTable", "buildPayloadForInserts: 1300");

                break;
            case "playStoreRating":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                if(payload.has("helpedCount")){
                    builder.setExtraCardData(SerializationUtils.serialize(new Token((payload.getInt("helpedCount")))));
                }
                Log.d("messagePartTable", "buildPayloadForInserts: playStoreRating");
                // When addFlowDirective stores a Question, it overwrites the helpedCount Token set
                // above. That happens only for conversations of type 300 that carry a
                // flowDirective.
                addFlowDirective(payload, builder, payload.getString("receivedFrom"));
                Log.d("messagePartTable", "buildPayloadForInserts: 1300");
                break;
            case "conditionCard":
                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                // conditionCard and the types after it never call addFlowDirective, so they carry
                // no input type, entry point or keyboard hint.
                if(payload.has("cardDetails"))
                    builder.setExtraCardData(SerializationUtils.serialize(ConditionList.fromJson(payload.getJSONObject("cardDetails"))));
                break;
            case "documentCard":

                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                // documentUrl, documentFileName, documentSize and documentType are all required
                // here. If any is missing, nothing is inserted.
                builder.setFileUrl(payload.getString("documentUrl"));
                builder.setExtraCardData(
                    SerializationUtils.serialize(
                        new FileAttachment(
                            payload.getString("documentFileName"),
                            payload.getLong("documentSize"),
                            payload.getString("documentType")
                        )
                    )
                );

                break;
            case "prescriptionCard":

                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);

                if(payload.has("treatmentPlanPDFLink")){
                    builder.setFileUrl(payload.getString("treatmentPlanPDFLink"));
                }

                // Medication fields go into DocumentInfo slots with unrelated names, for example
                // medQuantity into author and medType into size. Code that reads the card must use
                // this same mapping. Only medNotes is optional.
                DocumentInfo documentInfo = new DocumentInfo();
                documentInfo.setFileName(payload.getString("treatmentPlanId"));
                documentInfo.setId(payload.getString("medDosageFrequency"));
                documentInfo.setSubject(payload.getString("medDuration"));
                documentInfo.setSummary(payload.getString("medName"));
                if(payload.has("medNotes")) {
                    documentInfo.setName(payload.getString("medNotes"));
                }
                documentInfo.setDate(payload.getString("medTime"));
                documentInfo.setSize(payload.getString("medType"));
                documentInfo.setAuthor(payload.getString("medQuantity"));

                builder.setExtraCardData(SerializationUtils.serialize(documentInfo));

                break;
            case "connectionRequest":

                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                builder.setTextBlob(payload.getString("text").getBytes());
                builder.setExtraCardData(SerializationUtils.serialize(new Token(payload.getString("requestType"))));

                break;
            case "chatImage":

                putCommonFields(builder,conversationId,payload, cardType);
                builder.setMessagePartId(0);
                builder.setFileUrl(payload.getString("url"));
                // The image height goes into count, the width into unread, the preview URL into
                // note and the EXIF data into label. total is always -1 for chat images.
                Summary moreInfo = new Summary();
                if(payload.has("imageHeight")) {
                    moreInfo.setCount(payload.getInt("imageHeight"));
                }
                if(payload.has("imageWidth")) {
                    moreInfo.setUnread(payload.getInt("imageWidth"));
                }
                Picasso picasso = ChatManager.getImageLoader();
                if(payload.has("filePreviewUrl")) {
                    if(picasso != null) {
                        picasso
                            .load(payload.getString("filePreviewUrl"))
                            .fetch();
                    }
                    moreInfo.setNote(payload.getString("filePreviewUrl"));
                }
                else {
                    if (picasso != null) {
                        picasso.load(payload.getString("url")).fetch();
                        moreInfo.setNote(null);
                    }
                }

                if(payload.has("exifData")) {
                    moreInfo.setLabel(payload.getString("exifData"));
                }
                moreInfo.setTotal(-1);
                builder.setExtraCardData(SerializationUtils.serialize(moreInfo));
                break;
            // An unknown cardType skips putCommonFields. The builder then holds only the
            // scrollable flag, with no messageId or conversationId.
            default:
                break;
        }



        return builder;
    }

    private void addFlowDirective(JSONObject payload, CardContract.Builder builder, String receivedFrom) throws JSONException, IOException {
        // flow directives are only stored for conversations of type 300
        if(IdentityDao.getConversation(receivedFrom).getStatus() == 300 && payload.has("flowDirective")) {

            JSONObject flowDirectiveJsonObject = payload.getJSONObject("flowDirective");

            String inputType = flowDirectiveJsonObject.has("inputType") ? flowDirectiveJsonObject.getString("inputType") : null;
            String entryPoint = flowDirectiveJsonObject.has("entryPoint") ? flowDirectiveJsonObject.getString("entryPoint") : null;
            String keyboardHint = flowDirectiveJsonObject.has("keyboardHint") ? flowDirectiveJsonObject.getString("keyboardHint") : null;
            String flowType =  payload.has("flowType") ? payload.getString("flowType") : null;

            builder.setInputType(inputType);
            builder.setEntryPoint(entryPoint);
            builder.setKeyboardHint(keyboardHint);

            // If convoCarousel is present but not a boolean, the error is logged and the flag
            // stays false instead of aborting the insert.
            boolean isConvoCarousel = false;
            try {
                isConvoCarousel = flowDirectiveJsonObject.has("convoCarousel") && flowDirectiveJsonObject.getBoolean("convoCarousel");
            } catch (Exception e){
                e.printStackTrace();
            }

            Question question = Question.fromJson(flowType,keyboardHint,entryPoint, inputType,
                flowDirectiveJsonObject.has("elements") ? flowDirectiveJsonObject.getJSONArray("elements") : null,
                !flowDirectiveJsonObject.has("endChatButton"),flowDirectiveJsonObject,isConvoCarousel);


            // A cardDirective that fails to parse is only logged. The Question is still stored,
            // just without an answer section.
            try {

                if (payload.has("cardDirective")) {
                    JSONObject directive = payload.getJSONObject("cardDirective");
                    CardSection section = CardSection.fromJson(directive);
                    question.setAnswer(section);
                    question.setEntryPoint(entryPoint);
                    question.setFlowType(flowType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            builder.setExtraCardData(SerializationUtils.serialize(question));
        }
    }

    private void sortByTime(List<ChatMessage> partsForThatMessage) {

        // Orders by getVersion ascending, not by a timestamp. Collections.sort is stable, so parts
        // with equal versions keep the order the query returned them in.
        Collections.sort(partsForThatMessage, new Comparator<ChatMessage>() {
            @Override
            public int compare(ChatMessage parts1, ChatMessage parts2) {
                if(parts1.getVersion() > parts2.getVersion()) {
                    return 1;
                }
                if(parts1.getVersion() == parts2.getVersion()) {
                    return 0;
                }
                return -1;
            }
        });
    }

    private void putCommonFields(
        CardContract.Builder builder,
        String conversationId,
        JSONObject payload,
        String cardType
    ) throws JSONException {

        // A null conversationId falls back to the payload's receivedFrom. timetoken must be
        // present and readable as a long.
        builder.setConversationId(conversationId != null ? conversationId : payload.getString("receivedFrom"));
        builder.setMessagePartReceivedAt(payload.getLong("timetoken"));
        builder.setMessageId(payload.getString("messageId"));
        builder.setCardType(cardType);

    }

    /**
     * Removes every part of the conversation. The delete result is ignored and errors are only
     * logged.
     */
    public void deleteForConversation(String conversationId) {
        if(deleteSubscription != null && !deleteSubscription.isUnsubscribed()) {
            deleteSubscription.unsubscribe();
        }

        deleteSubscription = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer numberOfRowsDeleted) {

            }
        };

        delete(
            "MESSAGE_PARTS_TABLE",
            "conversationId = ? ",
            conversationId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(deleteSubscription);
    }

    /**
     * Performs a partial fetch of chat history
     * @param limit how many records to fetch from DB
     * @param afterTimeMillis fetch records after a specific timestamp
     * @return MAP of message id and respective parts
     */
    public rx.Observable<Map<String,List<ChatMessage>>> getPartsGroupedByMessage(final int limit, String conversationId, Long afterTimeMillis) {

        StringBuilder queryBuilder = new StringBuilder();
        // Placeholders are bound in order: conversationId first, then afterTimeMillis only if it
        // was appended.
        queryBuilder.append("SELECT * FROM MESSAGE_PARTS_TABLE WHERE conversationId = ? ");

        if(afterTimeMillis != null) {
            // The comparison is strict, so a part received exactly at afterTimeMillis is excluded.
            queryBuilder.append("AND messagePartReceivedAt > ? ");
        }

        queryBuilder.append("ORDER BY messagePartReceivedAt ASC , messagePartId ASC ");


        // -1 means no limit. LIMIT counts parts, not messages. With limit 5 and a message split
        // into 3 parts, rows 4–5 may hold only part of that message.
        if(limit != -1) {
            queryBuilder.append("LIMIT ").append(String.valueOf(limit));
        }

        final Dao.QueryBuilder query = rawQuery(queryBuilder.toString());

        if(afterTimeMillis != null) {
            query.args(conversationId, String.valueOf(afterTimeMillis));
        } else {
            query.args(conversationId);
        }

        return query
            .run()
            .mapToList(CardContract.MAPPER)
            .flatMap(new rx.functions.Func1<List<MediaMessage>, rx.Observable<Map<String,List<ChatMessage>>>>() {
                @Override
                public rx.Observable<Map<String,List<ChatMessage>>> call(List<MediaMessage> parts) {

                    // group parts under respective message ids
                    Map<String,List<ChatMessage>> partsGroupedByMessageId = new HashMap<>();
                    for (int i = 0; i < parts.size(); i++) {
                        MediaMessage part = parts.get(i);
                        List<ChatMessage> partsList = partsGroupedByMessageId.get(part.getId());

                        if(partsList == null) {
                            partsList = new ArrayList<>();
                            partsList.add(part);

                            // Each list is re-sorted by version after every add. A fresh list has
                            // one element, so this check never sorts it.
                            if(partsList.size() > 1) {
                                sortByTime(partsList);
                            }
                            partsGroupedByMessageId.put(part.getId(), partsList);
                        } else {
                            partsList.add(part);

                            if(partsList.size() > 1) {
                                sortByTime(partsList);
                            }
                            partsGroupedByMessageId.put(part.getId(), partsList);
                        }
                    }

                    return rx.Observable.just(partsGroupedByMessageId);
                }
            });
    }

    public rx.Observable<ChatMessage> getPart(Long autoId) {

        // autoId is concatenated into the SQL. A null value produces "_id = null", which matches
        // no row.
        String query = "SELECT * FROM MESSAGE_PARTS_TABLE WHERE _id = " + autoId;

        return rawQuery(query)
            .run()
            .mapToOne(CardContract.MAPPER)
            .map(new rx.functions.Func1<MediaMessage, ChatMessage>() {
                @Override
                public ChatMessage call(MediaMessage part) {
                    // The key must match the messageId + version string built in insertFile.
                    // remove() makes the File attach only on the first read of the part.
                    if(pendingFiles.containsKey(part.getId() + String.valueOf(part.getVersion()))) {
                        part.setFile(pendingFiles.remove(part.getId() + String.valueOf(part.getVersion())));
                    }
                    return part;
                }
            });
    }

    rx.Observable<List<ChatMessage>> getPartsByIds(String... messageIds) {

        // Exactly three ids are bound. Fewer than three throws ArrayIndexOutOfBoundsException, and
        // any beyond the third are ignored.
        String query = "SELECT * FROM MESSAGE_PARTS_TABLE WHERE _id IN ( ?,?,? ) "
            + " ORDER BY messagePartId ASC ";

        final Dao.QueryBuilder partsQuery = rawQuery(query);
        partsQuery.args(String.valueOf(messageIds[0]), String.valueOf(messageIds[1]), String.valueOf(messageIds[2]));

        return partsQuery
            .run()
            .mapToList(CardContract.MAPPER)
            .flatMap(new rx.functions.Func1<List<MediaMessage>, rx.Observable<List<ChatMessage>>>() {
                @Override
                public rx.Observable<List<ChatMessage>> call(List<MediaMessage> parts) {

                    List<ChatMessage> designMessages = new ArrayList<ChatMessage>();
                    for (MediaMessage part : parts) {

                        if(pendingFiles.containsKey(part.getId() + String.valueOf(part.getVersion()))) {
                            part.setFile(pendingFiles.remove(part.getId() + String.valueOf(part.getVersion())));
                        }

                        designMessages.add(part);
                    }
                    return rx.Observable.just(designMessages);
                }
            });
    }

    public rx.Observable<Long> insertPayload(JSONObject payload,String conversationId) {

        try {

            CardContract.Builder builder = buildPayload(payload,conversationId);
            // Emits -1 when the payload fails to parse or the builder holds no values.
            if(builder.getValues().keySet().size() > 0) {
                return insert("MESSAGE_PARTS_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rx.Observable.just(-1L);

    }

    public rx.Observable<ChatMessage> insertText(String text, int version, String cardTypeMessage, String messageId, String conversationId) {

        CardContract.Builder builder = CardContract.newBuilder();
        builder.setConversationId(conversationId);
        builder.setMessageId(messageId);
        builder.setCardType(cardTypeMessage);
        // version is stored as messagePartId, so the same messageId and version replaces the
        // earlier row.
        builder.setMessagePartId(version);
        builder.setTextBlob(text.getBytes());
        builder.clearFileUrl();
        return insert("MESSAGE_PARTS_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE)
            .flatMap(new rx.functions.Func1<Long, rx.Observable<ChatMessage>>() {
                @Override
                public rx.Observable<ChatMessage> call(Long insertedId) {
                    // An insert that returns -1 emits a null message instead of querying for it.
                    if(insertedId != -1) {
                        return getPart(insertedId);
                    } else {
                        return rx.Observable.just((ChatMessage) null);
                    }
                }
            });
    }

    public rx.Observable<Long> insertFile(String cardTypeMessage, File file, long duration, int version, String messageId, String conversationId) {

        CardContract.Builder builder = CardContract.newBuilder();
        builder.setConversationId(conversationId);

        builder.setMessageId(messageId);
        builder.setCardType(cardTypeMessage);
        builder.setMessagePartId(version);
        builder.clearTextBlob();
        builder.setFileUrl(file.getAbsolutePath());

        try {
            // Only documentCard gets a FileAttachment. If serialization fails, the row is still
            // inserted without extra card data.
            if (cardTypeMessage.equals("documentCard")) {
                builder.setExtraCardData(SerializationUtils.serialize(new FileAttachment(
                    file.getName(),
                    file.length()
                )));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The File is registered before the insert so that the first getPart or getPartsByIds that
        // reads this row can attach it. The key for messageId "m1" and version 2 is "m12".
        pendingFiles.put(messageId + String.valueOf(version), file);
        return insert("MESSAGE_PARTS_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public rx.Observable<Long> insertPreviewPart(String cardTypeMessage, String duration, int version, String messageId, String conversationId) {

        CardContract.Builder builder = CardContract.newBuilder();
        builder.setConversationId(conversationId);
        builder.setMessageId(messageId);
        builder.setCardType(cardTypeMessage);
        builder.setMessagePartId(version);

        try {
            // The duration string is stored only inside the serialized Summary. The row has no
            // text and no file URL.
            builder.setExtraCardData(SerializationUtils.serialize(new Summary(duration)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        builder.clearTextBlob();
        builder.clearFileUrl();

        return insert("MESSAGE_PARTS_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateMessageText(String messageId, String messageText, String conversationId) {

        CardContract.Builder builder = CardContract.newBuilder();
        // The stored text is prefixed with the messageId: messageId "m1" and text "hi" store
        // "m1:hi". All parts of that message in the conversation receive it.
        builder.setTextBlob((messageId + ":" + messageText).getBytes());

        if(updateSubscription != null && !updateSubscription.isUnsubscribed()) {
            updateSubscription.unsubscribe();
        }
        updateSubscription = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer updatedRowsCount) {
                onCompleted();
            }
        };
        update(
            "MESSAGE_PARTS_TABLE", builder.getValues(),
            "messageId = ? AND conversationId = ? ",
            new String[] { messageId, conversationId }
        ).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(updateSubscription);
    }


}
