package com.ixbelio.android.presenter;


import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseConfig;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.services.ApiService;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.ConfigCallback;

import interceptor.AuthInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Loads the app config, stores its health goals in user prefs and reports the config through
 * ConfigCallback. Also posts the install referrer.
 */
public class ConfigPresenter {

    ConfigCallback view;
    CompositeSubscription subscriptions = new CompositeSubscription();

    public ConfigPresenter(ConfigCallback configCallback) {
        this.view = configCallback;
    }

    /**
     * A config is valid only when both it and its inner config are non-null.
     */
    public boolean isValidConfig(ResponseConfig config) {

        if (config == null) {
            return false;
        }
        return config.config != null;
    }

    /**
     * data may be null, as when called from handleReferrerResponse. It is passed to onConfigLoaded
     * unchanged.
     */
    public void fetchConfig(final UserData data) {
        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.authConfigUrl, ResponseConfig.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> {
                    e.printStackTrace();
                })
                .subscribe(config -> applyConfig(data, config), ConfigPresenter::logError));
    }

    /**
     * Uses its own client with Protocol.HTTP_1_1, no cache and the header interceptor, instead of
     * OkHttpRequests.
     */
    public void fetchNewConfig(UserData data) {

        Interceptor headerInterceptor = new AuthInterceptor(Visit.getInstance().getApplicationContext());

        OkHttpClient eocClient = new OkHttpClient.Builder()
                .protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1))
                .cache(null)
                .addInterceptor(headerInterceptor)
                .build();

        Retrofit retrofitClient = new Retrofit.Builder()
                .client(eocClient)
                .baseUrl(ApiUrls.apiRoot + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofitClient.create(ApiService.class);

        apiService.getNewConfig("application/json", Visit.getInstance().getUserPrefs().getAuthToken()).enqueue(new retrofit2.Callback<ResponseConfig>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseConfig> call, Response<ResponseConfig> response) {
                // Only a successful response with a body that passes isValidConfig reaches the
                // view. Anything else, including a network failure, is dropped or only printed.
                if (response.isSuccessful() && response.body() != null) {
                    ResponseConfig config = response.body();
                    if (isValidConfig(config)) {
                        // Goals are stored before the view is told, so onConfigLoaded already sees
                        // the new step and distance goals in prefs.
                        if (config.healthGoals != null) {
                            Visit.getInstance().getUserPrefs().setMetabolicProfile(config.healthGoals.mpCompleted);
                            Visit.getInstance().getUserPrefs().setStepGoal(config.healthGoals.stepGoal);
                            Visit.getInstance().getUserPrefs().setDistanceGoal(config.healthGoals.distanceGoal);
                        }
                        view.onConfigLoaded(config.config, data);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseConfig> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    private void applyConfig(UserData data, ResponseConfig config) {
        if (config.healthGoals != null) {
            Visit.getInstance().getUserPrefs().setMetabolicProfile(config.healthGoals.mpCompleted);
            Visit.getInstance().getUserPrefs().setStepGoal(config.healthGoals.stepGoal);
            Visit.getInstance().getUserPrefs().setDistanceGoal(config.healthGoals.distanceGoal);
        }
        view.onConfigLoaded(config.config, data);
    }

    /**
     * referrerUrl is sent with platform "ANDROID" and errors are ignored. On success the view gets
     * the returned screen and data, and then config is fetched again with null user data.
     */
    public void loadConfig(String referrerUrl) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("installReferrer", referrerUrl);
        jsonObject.addProperty("platform", "ANDROID");

        subscriptions.add(
                OkHttpRequests.postRequestForHeader(ApiUrls.magicLinkUrl, jsonObject, ApiResponse.class)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnTerminate(new rx.functions.Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .doOnError(e -> {
                            ConfigPresenter.ignoreError(e);
                        })
                        .subscribe(response -> handleReferrerResponse(response), e -> {
                            ConfigPresenter.ignoreReferrerError(e);
                        })
        );
    }

    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    private static void ignoreError(Throwable e) {
    }

    private static void ignoreReferrerError(Throwable e) {
        // ignored
    }

    private void handleReferrerResponse(ApiResponse response) {
        view.onConfigUpdated(response.screen, response.encData, response.incompleteFields);
        fetchConfig(null);
    }
}
