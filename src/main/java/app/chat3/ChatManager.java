package app.chat3;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonParser;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.enums.PNReconnectionPolicy;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;
import com.pubnub.api.models.consumer.push.PNPushListProvisionsResult;
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult;
import com.squareup.picasso.Picasso;

import chat.ChatDataDao;
import chat.IdentityDao;
import chat.MessagePartTable;
import ui.history.HistoryLoader;
import app.chat2.BotResponseListener;
import app.util2.AppUtils;
import app.util2.UserPrefs;
import callbacks.RequestListener;
import cleanup.Cleaner;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Most state is static. Each build replaces the PubNub client, DAOs, app key and token used by
 * every static getter.
 */
public class ChatManager {

    private static String authToken;
    private static ChatManager instance;
    private static Picasso imageLoader;
    private static PubNub pubNub;
    private static ChatDataDao store;
    private static MessagePartTable cache;
    private static IdentityDao database;
    private SubscribeCallback subscribeListener;
    private static String appKey;
    private static Activity activity;
    private DaoManager localDatabase;
    private boolean active = false;
    private boolean ready = false;
    private ChatParticipant conversation;
    private rx.subscriptions.CompositeSubscription pendingTasks;
    private Builder config;
    private rx.Subscription disposable;
    private rx.subjects.PublishSubject<String> initSubject;
    private final Set<IntListener> deliveryListeners = new HashSet<>();


    public ChatManager(Builder buildr) throws PubNubException {
        // A null builder returns at once and sets nothing.
        if (buildr == null) {
            return;
        }
        config = buildr;
        localDatabase = buildr.database;
        pendingTasks = new rx.subscriptions.CompositeSubscription();
        store = config.handle.getHistory();
        cache = config.handle.getSession();
        database = config.handle.getRoom();
        appKey = config.appId;

        imageLoader = Picasso.get();

        PNConfiguration pnConfiguration = new PNConfiguration(new UserId(config.userId));

        pnConfiguration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
        pnConfiguration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
        pnConfiguration.setAuthKey(config.authKey);
        pnConfiguration.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
        pnConfiguration.setSecure(true);
        // This later call overrides LINEAR, so the reconnection policy in effect is EXPONENTIAL.
        pnConfiguration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
        // The "chat.origin" setting (a system property) points the chat client at another server.
        if (System.getProperty("chat.origin") != null) {
            pnConfiguration.setOrigin(System.getProperty("chat.origin"));
            pnConfiguration.setSecure(false);
        }

        pubNub = new PubNub(pnConfiguration);

        // The loading state is shown only when both the user id and the channel are non-empty.
        if (config.userId.equals("") ||
                config.channel.equals("")) {
            config.handle.setLoading(false);
        } else {
            config.handle.setLoading(true);
        }

        // Relies on contextRef, which Builder.build sets before calling this constructor.
        authToken = UserPrefs.getInstance(config.contextRef.get()).getAuthToken();

        onCreated();
    }

    public static void initialize(Context context) {
        cleanUp(context);
    }

    public static void setActivity(Activity activity) {
        ChatManager.activity = activity;
    }

    private void unsubscribeChannel(String channelName) {
        pubNub.unsubscribe().channels(Collections.singletonList(channelName)).execute();
    }

    static void cleanUp(Context context) {
        new Cleaner(context).clean();
    }

    /**
     * Sends a chat message: the payload (eventName, its JSON) is published on the room's channel
     * (category); label is its message id.
     */
    public static void trackEvent(String eventName, String category, String label, int itemCount) {
        try {
            pubNub.publish().channel(category).message(JsonParser.parseString(eventName)).sync();
        } catch (PubNubException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses type 0 and db handle 300.
     */
    public static ChatRoom createChatRoom(String code, String name, String questionType, String deviceName) {
       return ChatRoom.create(0,code,name,questionType,300);
    }

    /**
     * Looked up by the configured channel. A found result is cached, but a null result is looked
     * up again on each call.
     */
    private ChatParticipant getConversation() {
        if (conversation == null) {
            conversation = IdentityDao.getIdentity(config.channel);
        }
        return conversation;
    }

    public static ChatDataDao getStore() {
        return store;
    }

    /**
     * Throws until a token is loaded, and again after clearSession.
     */
    public static String getAuthToken() {
        if (authToken == null) {
            throw new NullPointerException("AUth token can not be null");
        }
        return authToken;
    }

    /**
     * Reads prefs directly, so clearSession does not affect the result.
     */
    public static String getAuthTokenFor(Context context) {
        return UserPrefs.getInstance(context).getAuthToken();
    }

    public static IdentityDao getDatabase() {
        return database;
    }

    public static MessagePartTable getCache() {
        return cache;
    }


    public static Picasso getImageLoader() {
        return imageLoader;
    }

    public static PubNub getPubNub() {
        return pubNub;
    }

    /**
     * Null until Builder.build has run.
     */
    public static ChatManager getInstance() {
        return instance;
    }

    /**
     * Listens on the subscribed channels: a message published on the channel of a conversation the
     * app holds is fetched into that conversation with the channel's latest history.
     */
    public void onCreated() {
        subscribeListener = new SubscribeCallback() {
            @Override
            public void message(PubNub pubnub, PNMessageResult message) {
                try {
                    new HistoryLoader(IdentityDao.getConversation(message.getChannel())).loadLatest();
                } catch (IllegalArgumentException e) {
                    // no conversation open on this channel
                }
            }

            @Override
            public void status(PubNub pubnub, PNStatus status) {
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult signal) {
            }

            @Override
            public void uuid(PubNub pubnub, PNUUIDMetadataResult result) {
            }

            @Override
            public void channel(PubNub pubnub, PNChannelMetadataResult result) {
            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult result) {
            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult result) {
            }

            @Override
            public void file(PubNub pubnub, PNFileEventResult result) {
            }
        };
        pubNub.addListener(subscribeListener);
    }

    /**
     * Throws if no conversation is found for the channel.
     */
    public void sendMessage(BotResponseListener listener) {
        getDatabase().attach(listener, getConversation().getToken());
    }

    public void subscribeToChannels(final String channelId, String channelGroup, String deviceId) {
        try {
            // An existing subscription is dropped first, so the channel is re-subscribed with the
            // given group.
            if (isSubscribed(channelId)) {
                unsubscribeChannel(channelId);
            }
            SubscribeBuilder subscribe = pubNub.subscribe();
            subscribe.channels(Collections.singletonList(channelId));
            if (channelGroup != null) {
                subscribe.channelGroups(Collections.singletonList(channelGroup));
            }
            subscribe.execute();
            // Subscribed to the user's channel: the chat can be started (InitializePresenter waits for this).
            ready = true;

            // Push registration happens only when a deviceId is given. Its response is ignored.
            if (pubNub != null && deviceId != null) {
                pubNub.addPushNotificationsOnChannels()
                        .pushType(PNPushType.FCM)
                        .channels(Arrays.asList(channelId))
                        .deviceId(deviceId)
                        .async(new PNCallback<PNPushAddChannelResult>() {
                            @Override
                            public void onResponse(PNPushAddChannelResult result, PNStatus status) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes this device's push registrations, then shuts PubNub down and clears the stored prefs.
    public rx.Observable<Boolean> logout() {
        // The token is read once, when logout is called.
        String regId = UserPrefs.getInstance(config.contextRef.get()).getGcmToken();
        return rx.Observable.fromCallable(
                new Callable<PNPushListProvisionsResult>() {
                    @Override
                    public PNPushListProvisionsResult call() throws Exception {
                        return pubNub.auditPushChannelProvisions()
                                .deviceId(regId)
                                .pushType(PNPushType.GCM)
                                .sync();
                    }
                }).flatMap(new rx.functions.Func1<PNPushListProvisionsResult, rx.Observable<PNPushRemoveAllChannelsResult>>() {
            @Override
            public rx.Observable<PNPushRemoveAllChannelsResult> call(PNPushListProvisionsResult pnPushListProvisionsResult) {
                // Removal runs only if at least one channel is provisioned. Otherwise the next
                // step receives null.
                if (pnPushListProvisionsResult.getChannels() != null &&
                        pnPushListProvisionsResult.getChannels().size() > 0) {
                    return rx.Observable.fromCallable(new Callable<PNPushRemoveAllChannelsResult>() {
                        @Override
                        public PNPushRemoveAllChannelsResult call() throws Exception {
                            return pubNub.removeAllPushNotificationsFromDeviceWithPushToken()
                                    .deviceId(regId)
                                    .pushType(PNPushType.GCM)
                                    .sync();
                        }
                    });
                } else {
                    return rx.Observable.just(null);
                }
            }
        }).flatMap(new rx.functions.Func1<PNPushRemoveAllChannelsResult, rx.Observable<Boolean>>() {
            @Override
            public rx.Observable<Boolean> call(PNPushRemoveAllChannelsResult pnPushRemoveAllChannelsResult) {
                // This teardown runs whether or not channels were removed.
                pubNub.unsubscribeAll();
                if (subscribeListener != null) {
                    getPubNub().removeListener(subscribeListener);
                }
                pubNub.destroy();
                UserPrefs.getInstance(config.contextRef.get()).clear();
                return rx.Observable.just(Boolean.TRUE);
            }
        }).onErrorReturn(
                new rx.functions.Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        throwable.printStackTrace();
                        return Boolean.TRUE;
                    }
                }
        ).subscribeOn(rx.schedulers.Schedulers.io());

    }

    /**
     * Created on the first call and reused. Each call hands it "initBot".
     */
    public void initSubject() {
        if (initSubject == null) {
            initSubject = rx.subjects.PublishSubject.create();
        }
        initSubject.onNext("initBot");
    }


    /**
     * The static token is cleared first, so getAuthToken throws from here on.
     */
    public void clearSession() {
        authToken = null;
        AppUtils.dropTableIfExists(localDatabase, "IDENTITY_TABLE");
        AppUtils.dropTableIfExists(localDatabase, "CHAT_DATA_TABLE");
        AppUtils.dropTableIfExists(localDatabase, "MESSAGE_PARTS_TABLE");
        database.clearCache();
    }

    /**
     * Removes the listener but leaves the PubNub client alive, unlike logout.
     */
    public void dispose() {
        if (pendingTasks != null && pendingTasks.hasSubscriptions()) {
            pendingTasks.unsubscribe();
        }
        store.clearSubscriptions();
        database.cancelPending();
        if (subscribeListener != null) {
            getPubNub().removeListener(subscribeListener);
        }
         if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
    }

    /**
     * Looked up by the handle's app id, while getConversation uses the channel.
     */
    public ChatParticipant getCurrentConversation() {
        return IdentityDao.getIdentity(config.handle.getAppId());
    }

    public String findConversation(String channelName) {
        ChatParticipant convo = IdentityDao.findIdentity(channelName);
        return convo != null ? convo.getAddress() : null;
    }

    /**
     * The listener is called only when a current conversation exists.
     */
    public void fetchUserData(RequestListener listener) {
        if (getCurrentConversation() != null) {
            listener.onRequestSuccessWithData(getCurrentConversation().getPayload());
        }
    }

    public void unListenToMessageDelivered(IntListener listener) {
        deliveryListeners.remove(listener);
    }

    public boolean isLoggedIn() {
        return UserPrefs.getInstance(config.contextRef.get()).isBotChatActive();
    }

    /**
     * Exact string match against the client's current subscriptions.
     */
    public boolean isSubscribed(String channelId) {
        for (String item : pubNub.getSubscribedChannels()) {
            if (item.equals(channelId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isReady() {
        return ready;
    }


    /** Told a count of deliveries (AppUtils.waitUntil). */
    public interface IntListener {
        void onValue(int value);
    }

    /**
     * build must be called last. It stores the context softly and sets the shared instance.
     */
    public static class Builder {

        String channel;
        ChatHandle handle;
        public SoftReference<Context> contextRef;
        DaoManager database;
        String userId, authKey;
        private String appId;

        /**
         * Each call replaces the static instance and all static state.
         */
        public ChatManager build(final Context context) throws PubNubException {
            this.contextRef = new SoftReference<>(context);
            instance = new ChatManager(this);
            return instance;
        }

        public Builder setAuthKey(String authKey) {
            this.authKey = authKey;
            return this;
        }

        public Builder setDatabase(DaoManager database) {
            this.database = database;
            return this;
        }

        public Builder setHandle(ChatHandle handle) {
            this.handle = handle;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

    }
}
