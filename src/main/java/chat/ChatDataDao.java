package chat;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.cards.ChatMessage;
import app.cards.MessageQueries;
import app.chat3.ChatManager;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import rx.functions.Func1;
import rx.functions.FuncN;

import rx.schedulers.Schedulers;

public class ChatDataDao extends Dao {
    private Subscriber<Integer> deleteSubscription;
    private CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public void createTable(SQLiteDatabase db) {
        // Recreating drops the existing table first, so every stored message is lost.
        DROP_TABLE_IF_EXISTS("CHAT_DATA_TABLE");

        // The unique messageId lets the CONFLICT_REPLACE inserts below overwrite a message with
        // the same id instead of adding a second row.
        CREATE_TABLE("CHAT_DATA_TABLE", "_id INTEGER PRIMARY KEY AUTOINCREMENT", "conversationId TEXT",
                     "receivedAt LONG", "sentAt LONG", "messageId TEXT", "ephemeral INTEGER", "senderId TEXT",
                     "sent INTEGER", "unread INTEGER", "unique ( messageId )").execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * A null receivedAt means no lower bound, and a limit of -1 means no LIMIT clause. Rows come
     * oldest first.
     */
    public Observable<List<ChatMessage>> getMessages(String conversationId, Long receivedAt, int limit) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM CHAT_DATA_TABLE WHERE conversationId = ? ");

        if (receivedAt != null) {
            query.append("AND receivedAt > ? ");
        }

        query.append("ORDER BY receivedAt ASC ");

        if (limit != -1) {
            query.append("LIMIT ").append(String.valueOf(limit));
        }

        QueryBuilder q = rawQuery(query.toString());

        // Bind arguments must follow placeholder order: conversationId first, then receivedAt only
        // when its clause was appended.
        if (receivedAt != null) {
            q.args(conversationId, String.valueOf(receivedAt));
        } else {
            q.args(conversationId);
        }

        return q.run().mapToList(MessageQueries.MESSAGE_MAPPER);
    }

    public Observable<ChatMessage> getMessageById(String messageId) {
        return rawQuery("SELECT * FROM CHAT_DATA_TABLE WHERE _id = ? ").args(messageId).run()
                .mapToOne(MessageQueries.MESSAGE_MAPPER);
    }

    public Observable<Long> insertMessage(JSONObject message, String conversationId) {
        MessageQueries.MessageValuesBuilder builder = MessageQueries.builder();

        try {
            // A null conversationId falls back to the message's "receivedFrom" field.
            builder.conversationId(conversationId != null ? conversationId : message.getString("receivedFrom"));
            builder.messageId(message.getString("messageId"));
            // Without "timetoken", both receivedAt and sentAt stay unset.
            if (message.has("timetoken")) {
                builder.receivedAt(message.getLong("timetoken"));
                builder.sentAt(message.getLong("timetoken"));
            }

            builder.sent(1);

            // senderId may arrive as a string or an integer, and other types leave it unset. A
            // missing key throws and ends in -1.
            if (message.get("senderId") instanceof String) {
                builder.senderId(message.getString("senderId"));
            } else if (message.get("senderId") instanceof Integer) {
                builder.senderId(String.valueOf(message.getInt("senderId")));
            }

            if (message.has("ephemeral")) {
                builder.ephemeral(message.getBoolean("ephemeral") ? 1 : 0);
            } else {
                builder.ephemeral(0);
            }

            return insert("CHAT_DATA_TABLE", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures emit -1, the same value sendMessage and saveNewMessages test for a
            // failed insert.
            return Observable.just(-1L);
        }
    }

    public Observable<ChatSession> sendMessage(app.chat3.ChatMessage message) {

        // getConversation throws IllegalArgumentException for an unknown key, before anything is
        // written.
        final ChatRoom room = IdentityDao.getConversation(message.getKey());

        MessageQueries.MessageValuesBuilder builder = MessageQueries.builder();
        builder.conversationId(room.getDeviceId());
        builder.messageId(message.getId());
        // Milliseconds are scaled by 10000, so 1,500 ms becomes 15,000,000. deleteMessagesBefore
        // uses the same scale.
        builder.receivedAt(System.currentTimeMillis() * 10000L);
        builder.sent(0);
        builder.senderId(room.getRoomNumber());

        return insert("CHAT_DATA_TABLE", builder.build(), SQLiteDatabase.CONFLICT_REPLACE).flatMap(new Func1<Long, Observable<ChatSession>>() {
            @Override
            public Observable<ChatSession> call(Long newMessageId) {
                if (newMessageId != -1) {
                    return getMessageById(String.valueOf(newMessageId)).map(new Func1<ChatMessage, ChatSession>() {
                        @Override
                        public ChatSession call(ChatMessage dbData) {
                            List<app.chat3.ChatMessage> messages = new ArrayList<>(1);
                            messages.add(message);
                            IdentityDao.getConversation(dbData.getKey()).getEventType().addItem(dbData, messages);
                            return dbData;
                        }
                    });
                }
                // A failed insert emits null rather than an error.
                return Observable.just(null);
            }
        });
    }


    /**
     * Each zipped tuple must hold at least three values. Only the first three are passed to
     * findMessages.
     */
    public Observable<ChatSession> saveNewMessages(Observable[] observables) {
        return Observable.zip(observables, new FuncN<String[]>() {
            @Override
            public String[] call(Object... observables) {
                Log.d("chatDataModelDao", "call: newMessage" + new String[]{String.valueOf(observables[0]), String.valueOf(observables[1]),
                        String.valueOf(observables[2])});
                return new String[]{String.valueOf(observables[0]), String.valueOf(observables[1]), String.valueOf(observables[2])};
            }
        }).flatMap(new Func1<String[], Observable<List<app.chat3.ChatMessage>>>() {
            @Override
            public Observable<List<app.chat3.ChatMessage>> call(String[] params) {
                return ChatManager.getCache().getPartsByIds(params);
            }
        }).flatMap(new Func1<List<app.chat3.ChatMessage>, Observable<ChatSession>>() {
            @Override
            public Observable<ChatSession> call(final List<app.chat3.ChatMessage> messages) {
                // The found list must be non-empty. Only its first entry is stored, but all
                // entries go to onMessagesStored.
                final ChatRoom room = IdentityDao.getConversation(messages.get(0).getKey());

                MessageQueries.MessageValuesBuilder builder = MessageQueries.builder();
                builder.conversationId(room.getDeviceId());
                builder.messageId(messages.get(0).getId());
                builder.receivedAt(System.currentTimeMillis() * 10000L);
                builder.sent(0);
                builder.ephemeral(0);
                builder.senderId(room.getRoomNumber());

                return insert("CHAT_DATA_TABLE", builder.build(), SQLiteDatabase.CONFLICT_REPLACE)
                        .flatMap(new Func1<Long, Observable<ChatSession>>() {
                            @Override
                            public Observable<ChatSession> call(Long newMessageId) {
                                if (newMessageId != -1) {
                                    Log.d("chatDataModelDao", "call: message inserted : " + newMessageId);
                                    return getMessageById(String.valueOf(newMessageId)).map(new Func1<ChatMessage, ChatSession>() {
                                        @Override
                                        public ChatSession call(ChatMessage dbData) {
                                            Log.d("chatDataModelDao",
                                                    "call: trying to update the chatHandler with chat dbData : " + messages.size() + " : " + dbData.getId());
                                            IdentityDao.getConversation(dbData.getKey()).getEventType().addItem(dbData, messages);
                                            return dbData;
                                        }
                                    });
                                }
                                Log.d("chatDataModelDao", "call: THIS SHOULD NOT BE LOGGED");
                                return Observable.just(null);
                            }
                        });
            }
        });
    }

    public void deleteMessagesBefore(String conversationId) {
        // Cancelling the previous delete leaves only the latest request running.
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed()) {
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
            public void onNext(Integer integer) {

            }
        };

        // Deletes this conversation's rows older than now on the same ×10000 scale, on the io
        // scheduler. Errors are only printed.
        delete("CHAT_DATA_TABLE", "conversationId = ? AND receivedAt < ? ", conversationId,
               String.valueOf(System.currentTimeMillis() * 10000L)).subscribeOn(Schedulers.io()).subscribe(deleteSubscription);

        // Tracked so that clearSubscriptions can cancel it.
        subscriptions.add(deleteSubscription);
    }

    public void clearSubscriptions() {
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
