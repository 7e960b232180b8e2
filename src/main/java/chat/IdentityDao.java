package chat;

import api.endpoints.ApiUrls;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.DiffUtil;

import app.chat2.BaseDao;
import app.chat2.BotResponseListener;

import app.chat3.ChatManager;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;

import app.cards.ChatThread;
import app.cards.ChatThreadTable;
import app.cards.FollowUpInfo;
import app.cards.ValueHolder;
import app.cards.VisitConversation;

import app.util2.AppUtils;
import app.util2.ItemDiffCallback;
import app.util2.SerializationUtils;

import com.androidnetworking.common.Priority;
import com.rxandroidnetworking.RxAndroidNetworking;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.subscriptions.CompositeSubscription;

import ui.ChatFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The conversation and identity caches are static, so every instance shares and overwrites the
 * same state.
 */
public class IdentityDao extends BaseDao {

    /**
     * Keyed by token. insertIdentity, populateConversations and insertThread read or fill it.
     */
    private static Map<String, ChatParticipant> identitiesById = new HashMap<>();
    private BotResponseListener listener;

    private CompositeSubscription subscriptions;
    private Subscriber<Object> subscription;
    private static List<ChatRoom> conversations = new ArrayList<>();
    private static List<String> conversationIds = new ArrayList<>();
    private static Map<String, ChatRoom> conversationsById = new HashMap<>();
    private static Map<ChatRoom, Integer> conversationPositions = new HashMap<>();
    /**
     * Set from the thread array length of the latest response.
     */
    private int mThreadCount = 0;
    private Long syncState;

    @Override
    public void createTable(SQLiteDatabase db) {
        // Recreating drops the existing table, losing all stored identities and threads.
        DROP_TABLE_IF_EXISTS("IDENTITY_TABLE");

        // unique(userId) makes each CONFLICT_REPLACE insert replace the row for that userId
        // instead of adding another.
        CREATE_TABLE("IDENTITY_TABLE", "_id INTEGER PRIMARY KEY AUTOINCREMENT", "emailId TEXT", "firstName TEXT",
                     "lastName TEXT", "imageUrl TEXT", "lastSeenAt LONG",
                     "phoneNumber TEXT", "userId TEXT", "consultationId TEXT",
                     "verticalName TEXT", "participantType INTEGER", "channelGroup TEXT",
                     "threadTypeId INTEGER", "isActiveThread INTEGER", "threadType TEXT",
                     "channelName TEXT", "isOver INTEGER", "extraData BLOB",
                     "participantActive BOOLEAN", "verticalId STRING", "unique ( userId )").execute(db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Caches the inserted row under its token before emitting it.
     */
    public Observable<ChatParticipant> insertIdentity(ChatThreadTable.ValuesBuilder builder) {

        return insert("IDENTITY_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE)
                .flatMap(new Func1<Long, Observable<ChatParticipant>>() {
                    @Override
                    public Observable<ChatParticipant> call(Long aLong) {
                        return queryIdentity(aLong).flatMap(new Func1<ChatThread, Observable<ChatParticipant>>() {
                            @Override
                            public Observable<ChatParticipant> call(ChatThread ps) {
                                identitiesById.put(ps.getToken(), ps);
                                return Observable.just(ps);
                            }
                        });
                    }
                });
    }

    /**
     * The listener is notified once, on the first successful load in refreshAndNotify, and then
     * cleared.
     */
    public void attach(BotResponseListener listener, final String companyName) {
        this.listener = listener;
        load(companyName);
    }

    public void load(String companyName) {
        refresh(companyName, null);
    }

    /**
     * Writes lastSeenAt for the row whose userId equals token. It then reloads threads from the
     * table without going to the network.
     */
    public void updateIdentity(long seen, String token, final String companyName) {
        ChatThreadTable.ValuesBuilder builder = ChatThreadTable.newBuilder();
        builder.withLastSeenAt(seen);

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // Replaces any earlier pending update, so only the latest write and reload keep running.
        subscription = new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                onCompleted();
            }
        };

        update("IDENTITY_TABLE", builder.getValues(), "userId = ? ", new String[]{token}).concatMap(
                new ThreadsRefreshFunc(this, companyName)).subscribe(subscription);

        // subscriptions is only created in refreshAndNotify, so attach, load or refresh must run
        // before this.
        subscriptions.add(subscription);
    }

    private Observable<ChatThread> queryIdentity(Long rowId) {
        return rawQuery("SELECT * FROM IDENTITY_TABLE WHERE _id = ? ").args(String.valueOf(rowId)).run()
                .mapToOne(ChatThreadTable.THREAD_MAPPER);
    }

    public static ChatParticipant getIdentity(String userId) {
        return identitiesById.get(userId);
    }

    /**
     * Returns null for an unknown id, unlike getConversation.
     */
    public static ChatParticipant findIdentity(String userId) {
        if (identitiesById.size() != 0 && identitiesById != null && identitiesById.containsKey(userId)) {
            return identitiesById.get(userId);
        } else {
            return null;
        }

    }

    private int toThreadTypeId(String threadType) {
        // Unknown types map to 200, so the ascending sort in queryThreads puts "Q" threads first.
        // A null type throws.
        switch (threadType) {
            case "Q":
                return 100;
            case "bot":
                return 300;
            case "connection":
                return 400;
        }
        return 200;
    }

    /**
     * Never returns null for a missing id. It throws when the id is absent, including before any
     * conversation is loaded.
     */
    public static ChatRoom getConversation(String id) throws IllegalArgumentException {
        if (conversationsById.size() > 0 && conversationsById.containsKey(id)) {
            return conversationsById.get(id);
        } else if (conversationsById.size() > 0 && !conversationsById.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Conversations list not been populated yet or conversationId : %s does not exist ", id));
        }
        throw new IllegalArgumentException("No such conversation id exists");
    }

    private Observable<JSONObject> fetchThreads() {
        return RxAndroidNetworking
                .get(ApiUrls.atApiHost("https://api.healthchat.example/v3/users/chats/threads"))
                .addHeaders("Content-type", "application/json")
                .addHeaders("Authorization", ChatManager.getAuthToken())
                .setTag("insertThreads")
                .setPriority(Priority.HIGH)
                .build()
                .getJSONObjectObservable()

                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<JSONObject, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(final JSONObject response) {
                        // Emits every thread of the response one by one
                        return Observable.create(new Action1<Emitter<JSONObject>>() {
                            @Override
                            public void call(Emitter<JSONObject> jsonObjectEmitter) {
                                try {
                                    // Only a "threadsFound" message yields threads. Any other
                                    // response completes with none.
                                    if (response.getString("message").equals("threadsFound")) {
                                        JSONArray threads = response.getJSONArray("chatThreads");
                                        mThreadCount = threads.length();
                                        for (int i = 0; i < mThreadCount; i++) {

                                            try {
                                                // A malformed element is skipped, and the remaining
                                                // ones are still emitted.
                                                jsonObjectEmitter.onNext(threads.getJSONObject(i));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Completion is always signalled, so a parse error ends the stream
                                // empty instead of with an error.
                                jsonObjectEmitter.onCompleted();
                            }
                        }, Emitter.BackpressureMode.BUFFER);
                    }
                });
    }

    final Observable<List<ChatThread>> queryThreads() {
        // "AuthUser" and "bot" threads are excluded. The rest sort by type id, with the newest
        // lastSeenAt first within a type.
        return rawQuery(
                "SELECT * FROM IDENTITY_TABLE WHERE threadType NOT IN (?,?) ORDER BY threadTypeId ASC , lastSeenAt DESC"
        ).args("AuthUser", "bot").run().mapToList(ChatThreadTable.THREAD_MAPPER);
    }

    private Observable<Long> insertThread(JSONObject obj) {
        ChatThreadTable.ValuesBuilder builder = ChatThreadTable.newBuilder();
        try {
            builder.withUserId(obj.getString("doctorId"));
            builder.withFirstName(obj.getString("doctorFirstName"));
            builder.withLastName(obj.getString("doctorLastName"));

            // Absent optional fields get fixed defaults: "Personal Physician", isOver -1, channel
            // "NA" plus doctorId, active true, and verticalId "3".
            if (!(obj.has("verticalName"))) {
                builder.withVerticalName("Personal Physician");
            } else {
                builder.withVerticalName(obj.getString("verticalName"));
            }

            builder.withNoEmailId();

            try {
                // The cached lastSeenAt is carried over because CONFLICT_REPLACE rewrites the
                // whole row and would otherwise drop it.
                ChatParticipant identity = identitiesById.get(obj.getString("doctorId"));
                if (identity != null) {
                    builder.withLastSeenAt(identity.getTimestamp());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            builder.withImageUrl(obj.getString("doctorProfileImage"));
            builder.withThreadType(obj.getString("threadType"));
            builder.withActiveThread(obj.getBoolean("isActiveThread") ? 1 : 0);
            if (obj.has("isOver")) {
                builder.withIsOver(obj.getBoolean("isOver") ? 1 : 0);
            } else {
                builder.withIsOver(-1);
            }

            if (obj.has("consultationId")) {
                builder.withConsultationId(obj.getString("consultationId"));
            }
            if (obj.has("channelName")) {
                builder.withChannelName(obj.getString("channelName"));
            } else {
                builder.withChannelName("NA" + obj.getString("doctorId"));
            }
            if (obj.has("active")) {
                builder.withParticipantActive(obj.getBoolean("active"));
            } else {
                builder.withParticipantActive(true);
            }

            if (obj.has("verticalId")) {
                builder.withVerticalId(obj.getString("verticalId"));
            } else {
                builder.withVerticalId("3");
            }

            builder.withThreadTypeId(toThreadTypeId(obj.getString("threadType")));
            builder.withParticipantType(AppUtils.participantRoleCode(ChatParticipant.ParticipantRole.PARTICIPANT_DOCTOR));
            builder.withExtraData(SerializationUtils.serialize(new FollowUpInfo(obj)));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return insert("IDENTITY_TABLE", builder.getValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    final Observable<Boolean> populateConversations(List<ChatThread> threads, String channelName, boolean isBot) {
        // An empty list returns false without touching the caches or posting an event.
        if (threads.size() < 1) {
            return Observable.just(false);
        }
        List<ChatRoom> list = new ArrayList<>();
        // The id list is rebuilt on each call, but conversationsById and conversationPositions
        // keep entries from earlier loads.
        conversationIds.clear();
        for (int i = 0; i < threads.size(); i++) {
            ChatThread thread = threads.get(i);
            identitiesById.put(thread.getToken(), thread);
            conversationIds.add(thread.getAddress());
            ChatRoom room = new VisitConversation(0, channelName, thread.getToken(), thread.getAddress(), toThreadTypeId(thread.getEmail()), 2200);
            room.init();
            // Rooms are initialised and stopped, then marked active only when isBot is true, which
            // refreshAndNotify passes after the network reload.
            room.stop();
            room.setActive(isBot);
            list.add(i, room);
            conversationPositions.put(room, i);
            conversationsById.put(room.getDeviceId(), room);
        }
        notifyConversations(list);
        return Observable.just(true);
    }

    public static void addConversation(ChatRoom room) {
        // Takes the next free position, after the rooms placed by populateConversations.
        conversationPositions.put(room, conversationPositions.size());
        conversationsById.put(room.getDeviceId(), room);
    }

    private void notifyConversations(List<ChatRoom> newList) {
        DiffUtil.calculateDiff(new ItemDiffCallback(conversations, newList));
        conversations.clear();
        conversations.addAll(newList);
        // Posts 6600 for a non-empty list and 8800 otherwise.
        EventBus.getDefault().post(new ValueHolder(conversations.size() > 0 ? 6600 : 8800));

    }

    public void cancelPending() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Leaves a conversation's channel.
     */
    public void unsubscribeChannel(String channelName) {
        ChatManager.getPubNub().unsubscribe().channels(Collections.singletonList(channelName)).execute();
    }

    /**
     * The position a history load resumes from; null starts again from the latest page.
     */
    public void setSyncState(Long timetoken) {
        syncState = timetoken;
    }

    public void onConversationChanged(String newConversationId) {

    }

    public void refresh(final String channelName, final String conversationId) {
        refreshAndNotify(channelName, conversationId, null, null);
    }

    public void refreshAndNotify(final String channelName, final String conversationId, final ChatFragment fragment, final String threadId) {
        // There are two passes. Stored threads are shown first. Threads fetched from the network
        // are then inserted, re-queried and shown again.
        queryThreads().concatMap(new Func1<List<ChatThread>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<ChatThread> threads) {
                return populateConversations(threads, channelName, false);
            }
        }).subscribeOn(Schedulers.computation()).concatMap(new Func1<Boolean, Observable<List<Long>>>() {
            @Override
            public Observable<List<Long>> call(Boolean loaded) {
                return fetchThreads().flatMap(new Func1<JSONObject, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(JSONObject jsonObject) {
                        return insertThread(jsonObject);
                    }
                }).toList();
            }
        }).concatMap(new Func1<List<Long>, Observable<List<ChatThread>>>() {
            @Override
            public Observable<List<ChatThread>> call(List<Long> longs) {
                return queryThreads();
            }
        }).concatMap(new Func1<List<ChatThread>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<ChatThread> threads) {
                return populateConversations(threads, channelName, true);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(Boolean success) {
                // An empty table on the first pass posts 8800, and the later pass can still
                // succeed.
                if (!success) {
                    EventBus.getDefault().post(new ValueHolder(8800));
                    onCompleted();
                } else {

                    if (fragment != null && threadId != null) {
                        // The fragment receives null if threadId is not among the loaded
                        // conversations.
                        fragment.onConversationReady(conversationsById.get(threadId));
                    }

                    if (listener != null) {
                        listener.onDataLoaded();
                        listener = null;
                    }

                    onCompleted();
                }
            }
        });

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
    }

    public void clearCache() {
        identitiesById.clear();

        for (int i = 0; i < conversations.size(); i++) {
            // Each conversation's event type is released before the caches are cleared.
            conversations.get(i).getEventType().cancelLoading();
        }
        conversations.clear();

        conversationPositions.clear();
        conversationsById.clear();
    }
}
