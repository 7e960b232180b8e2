package com.ixbelio.android;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ProviderInfo;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.UserData;
import com.melsania.helper.network.ApiService;
import com.melsania.helper.room.RoomInstance;
import com.pubnub.api.PubNubException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import api.endpoints.ApiUrls;
import app.chat3.ChatHandle;
import app.chat3.ChatManager;
import app.prefs.SessionManagerImpl;
import network.RetrofitClientFactory;
import app.prefs.SharedPrefs;
import chat.ChatDataDao;
import chat.IdentityDao;
import chat.MessagePartTable;
import analytics.CleverTapTracker;

/**
 * The application. It holds the app-wide pieces that screens reach through
 * {@code Visit.getInstance()} or {@code (Visit) getApplication()}: the user preferences, the Room
 * access, the OkHttp requests, the account ApiService, the chat client, the shared video players
 * and the analytics calls. It is the chat client's handle: it owns the chat database (identities,
 * messages and message parts in one sqlbrite DaoManager).
 */
public class Visit extends Application implements ChatHandle {

    private static final String TAG = "Visit";

    public static Visit instance;
    public static final Gson gson = new Gson();
    public static final Gson jsonParser = gson;
    /** The last place the user picked, shared by the location screens. */
    public kotlin.Pair<Double, Double> location;
    private static boolean debugMode;
    private kotlin.Pair<Double, Double> lastLocation;

    public SharedPrefs userPrefs;
    public RoomInstance roomInstance;
    public OkHttpRequests okHttpRequests;
    public ApiService apiService;
    private final List<SimpleExoPlayer> players = new ArrayList<>();
    private final Helper helper = new Helper();
    private IdentityDao identityDao;
    private ChatDataDao chatDataDao;
    private MessagePartTable messagePartTable;
    private DaoManager chatDatabase;
    private ChatManager chatClient;
    private boolean chatLoading;
    /** Until a screen registers, the push goes out on the app-wide event bus. */
    private AppointmentCallback appointmentCallback = helper::send;

    public static Visit getInstance() {
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // What the Firebase libraries' init provider does in a merged manifest
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        // What Picasso's provider does in a merged manifest: Picasso.get() works on this context
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        userPrefs = SessionManagerImpl.Companion.getInstance(this);
        roomInstance = new RoomInstance(this);
        okHttpRequests = new OkHttpRequests();
        // The account is the manifest's CLEVERTAP_ACCOUNT_ID and CLEVERTAP_TOKEN.
        CleverTapTracker.INSTANCE.setCleverTapApi(CleverTapAPI.getDefaultInstance(this));
    }

    public SharedPrefs getUserPrefs() {
        return userPrefs;
    }

    public SharedPrefs getUserSession() {
        return userPrefs;
    }

    public SharedPrefs getSessionManager() {
        return userPrefs;
    }

    public SharedPrefs getPrefs() {
        return userPrefs;
    }

    public SharedPrefs getPreferences() {
        return userPrefs;
    }

    /** The last location fix (latitude, longitude) the status and clinic screens share; null until one arrives. */
    public kotlin.Pair<Double, Double> getLocation() {
        return lastLocation;
    }

    public void setLocation(kotlin.Pair<Double, Double> location) {
        lastLocation = location;
    }

    public String getCurrentUserId() {
        return userPrefs.getUserId();
    }

    public String getAccessToken() {
        return userPrefs.getAuthToken();
    }

    public String getApiBaseUrl() {
        return ApiUrls.apiRoot;
    }

    /** The app-wide event bus (ratings, quiz steps, feedback screens). */
    public Helper getHelper() {
        return helper;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /** The app's network pieces: the account ApiService. */
    public Visit getNetworkComponent() {
        return this;
    }

    /** Receives the "appointmentOver" push of an online consultation. */
    public AppointmentCallback getAppointmentCallback() {
        return appointmentCallback;
    }

    public void setAppointmentCallback(AppointmentCallback appointmentCallback) {
        this.appointmentCallback = appointmentCallback;
    }

    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /** Builds the account ApiService on the API root with the stored auth token. */
    public void initApiService() {
        apiService = RetrofitClientFactory.INSTANCE.buildRetrofit(ApiUrls.apiRoot + "/", this, userPrefs.getAuthToken(), true)
                .create(ApiService.class);
    }

    private void openChatDatabase() {
        if (chatDatabase == null) {
            identityDao = new IdentityDao();
            chatDataDao = new ChatDataDao();
            messagePartTable = new MessagePartTable();
            chatDatabase = DaoManager.with(this).databaseName("chat.db").version(1)
                    .add(identityDao).add(chatDataDao).add(messagePartTable).build();
        }
    }

    public IdentityDao getChatDatabase() {
        openChatDatabase();
        return identityDao;
    }

    /** The chat client of the signed-in user, created on first use. */
    public ChatManager getChatClient() {
        if (chatClient == null) {
            createChatClient();
        }
        return chatClient;
    }

    /**
     * Builds the chat client on the chat database: PubNub as the user's PubNub id (a new one when
     * none is stored), the user's own identity row as its channel.
     */
    public void createChatClient() {
        openChatDatabase();
        String pubNubId = userPrefs.getNewpubNubUuid();
        String userId = userPrefs.getUserId();
        try {
            chatClient = new ChatManager.Builder()
                    .setHandle(this)
                    .setDatabase(chatDatabase)
                    .setUserId(pubNubId == null || pubNubId.isEmpty() ? "pn-" + UUID.randomUUID() : pubNubId)
                    .setChannel(userId == null ? "" : userId)
                    .setAuthKey(userPrefs.getAuthToken())
                    .build(this);
        } catch (PubNubException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clearChatClient() {
        chatClient = null;
    }

    @Override
    public String getAppId() {
        return userPrefs.getUserId();
    }

    @Override
    public MessagePartTable getSession() {
        return messagePartTable;
    }

    @Override
    public ChatDataDao getHistory() {
        return chatDataDao;
    }

    @Override
    public IdentityDao getRoom() {
        return identityDao;
    }

    @Override
    public void setLoading(boolean loading) {
        chatLoading = loading;
    }

    public Picasso getPicasso() {
        return Picasso.get();
    }

    /** Called once the login data has been stored. */
    public void onUserLoggedIn() {
        initApiService();
    }

    public void refreshUserState() {
        initApiService();
    }

    public void onAppStop() {
        releasePlayer();
    }

    /** Records that a screen was opened. */
    public void openChat(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    public void trackScreen(String screenName, Activity activity) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void logScreenView(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    public void logEvent(String screenName, Activity activity) {
        trackScreen(screenName, activity);
    }

    /** Tags the analytics with the signed-in user. */
    public void setUserProperties(UserData userData) {
        Log.i(TAG, "user: " + userData.getUserInfo().getUserId());
    }

    public void trackEvent(String eventName, JSONObject properties) {
        Log.i(TAG, "event: " + eventName + " " + properties);
    }

    public void sendEvent(String eventName, JSONObject properties) {
        trackEvent(eventName, properties);
    }

    public void addPlayer(SimpleExoPlayer player) {
        players.add(player);
    }

    public void playPlayer() {
        for (SimpleExoPlayer player : players) {
            player.setPlayWhenReady(true);
        }
    }

    public void pausePlayer() {
        for (SimpleExoPlayer player : players) {
            player.setPlayWhenReady(false);
        }
    }

    public void releasePlayer() {
        for (SimpleExoPlayer player : players) {
            player.release();
        }
        players.clear();
    }

    /** Told when the doctor ends an online consultation; data is the push's JSON. */
    public interface AppointmentCallback {
        void onAppointmentOver(JSONObject data);
    }

    /** Passes events from the screens that send them to the presenters that listen. */
    public static class Helper {
        private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

        public void send(Object event) {
            bus.onNext(event);
        }

        public Observable<Object> toObservable() {
            return bus;
        }

        /** Analytics of an install that came with a magic link: logged like the screens. */
        public void logMixpannelMagicLinkEvent(String magicLink) {
            Log.i(TAG, "magic link install: " + magicLink);
        }
    }
}
