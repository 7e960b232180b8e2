package com.ixbelio.android.presenter;

import cg.g_2;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseConfig;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.services.ApiService;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import gy.b_2;

import app.ui.listeners.ConfigCallback;

import network.HeaderInterceptor;

import nx.c0_2;
import nx.d0_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Loads the app config, stores its health goals in user prefs and reports the config through
 * ConfigCallback. Also posts the install referrer.
 */
public class ConfigPresenter {

    ConfigCallback view;
    b_2 subscriptions = new b_2();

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
        subscriptions.a(OkHttpRequests.getRequest(ApiUrls.authConfigUrl, ResponseConfig.class)
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new ux.a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(e -> {
                    e.printStackTrace();
                })
                .U(config -> applyConfig(data, config), ConfigPresenter::logError));
    }

    /**
     * Uses its own client with Protocol.HTTP_1_1, no cache and the header interceptor, instead of
     * OkHttpRequests.
     */
    public void fetchNewConfig(UserData data) {

        Interceptor headerInterceptor = new HeaderInterceptor(Visit.getInstance().getApplicationContext());

        OkHttpClient eocClient = new OkHttpClient.Builder()
                .protocols(g_2.c(Protocol.HTTP_1_1))
                .cache(null)
                .addInterceptor(headerInterceptor)
                .build();

        d0_2 retrofitClient = new d0_2.b_2()
                .f(eocClient)
                .b(ApiUrls.apiRoot + "/")
                .a(ox.a_2.f())
                .d();

        ApiService apiService = retrofitClient.b(ApiService.class);

        apiService.getNewConfig("application/json", Visit.getInstance().getUserPrefs().getAuthToken()).A(new nx.d_2<ResponseConfig>() {
            @Override
            public void onResponse(nx.b_2<ResponseConfig> call, c0_2<ResponseConfig> response) {
                // Only a successful response with a body that passes isValidConfig reaches the
                // view. Anything else, including a network failure, is dropped or only printed.
                if (response.f() && response.a() != null) {
                    ResponseConfig config = response.a();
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
            public void onFailure(nx.b_2<ResponseConfig> call, Throwable t) {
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
    public void sendInstallReferrer(String referrerUrl) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("installReferrer", referrerUrl);
        jsonObject.addProperty("platform", "ANDROID");

        subscriptions.a(
                OkHttpRequests.postRequestForHeader(ApiUrls.magicLinkUrl, jsonObject, ApiResponse.class)
                        .V(ey.a_2.c())
                        .I(sx.a_2.b())
                        .s(new ux.a_2() {
                            @Override
                            public void call() {

                            }
                        })
                        .r(e -> {
                            ConfigPresenter.ignoreError(e);
                        })
                        .U(response -> handleReferrerResponse(response), e -> {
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
