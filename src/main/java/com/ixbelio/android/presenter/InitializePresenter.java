package com.ixbelio.android.presenter;

import android.util.Log;

import app.chat3.ChatManager;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;

import chat.IdentityDao;

import api.endpoints.ApiUrls;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class InitializePresenter extends BasePresenter {

    private final String TAG = InitializePresenter.class.getSimpleName();
    private Subscriber<Boolean> initSubscriber;
    /**
     * The patient id is read once when the presenter is created. It is used as the session id in
     * the initialize URL.
     */
    private String sessionId = Visit.getInstance().getUserPrefs().getPatientId();

    /**
     * Calls the chat initialize API once ChatManager is ready. Until then it schedules itself
     * again after 250 ms, with no limit on retries.
     */
    public void makeInitializeApiCall(final String conversationId, final String appId) {

        Log.d(TAG, "makeInitializeApiCall: " + conversationId);
        Log.d(TAG, "makeInitializeApiCall: " + appId);

        initSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                Log.d(TAG, "onNext: makeInitializeApiCall: " + aBoolean);
            }
        };

        if (!ChatManager.getInstance().isReady()) {
            // Chat manager not ready yet: retry after a short delay
            Observable.timer(250L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
                    .map(new rx.functions.Func1<Long, Boolean>() {

                        @Override
                        public Boolean call(Long aLong) {
                            Log.d(TAG, "Running delayed initialize API by 100ms");
                            // Retries with the same arguments, and each retry creates a new
                            // initSubscriber.
                            makeInitializeApiCall(conversationId, appId);
                            return true;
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
                            Log.d(TAG, "onNext: delayed run for initialize API by 100ms");
                            unsubscribe();
                        }
                    });

        } else {
            Log.d(TAG, "call: NOT delaying initialize API by 100ms");
            String apiUrl = ApiUrls.initializeChatUrl(sessionId, appId);
            OkHttpRequests.getRequestHandler(apiUrl, "INITIALIZE_API")
                    .flatMap(new rx.functions.Func1<JSONObject, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(JSONObject s) {
                            try {
                                Log.d(TAG, "onNext: INITIALIZE_API: " + s);
                                // If "active" is true, the conversation is loaded from local data;
                                // if false, it is removed from the store and the cache. A missing
                                // chatInfo or active field is only printed and leaves local data
                                // untouched.
                                boolean active = s.getJSONObject("chatInfo").getBoolean("active");
                                if (active) {
                                    Log.d(TAG, "botChat: conversation active, looking for data inside db ");
                                    IdentityDao.getConversation(conversationId).init();
                                } else {
                                    ChatManager.getStore().deleteMessagesBefore(conversationId);
                                    ChatManager.getCache().deleteForConversation(conversationId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The value is always false whatever the outcome, and it is only
                            // logged.
                            return Observable.just(false);
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(initSubscriber);
        }
    }
}
