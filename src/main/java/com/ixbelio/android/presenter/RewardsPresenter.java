package com.ixbelio.android.presenter;

import android.app.Activity;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.RewardsResponse;

import api.endpoints.ApiUrls;

import app.ui.listeners.AchievementsCallback;

import qx.k_2;

import sx.a_2;

public class RewardsPresenter extends BasePresenter {

    private final AchievementsCallback view;
    private final Activity activity;

    /**
     * Holds the subscriber of the latest load. loadAchievements replaces it on every call.
     */
    private k_2<RewardsResponse> subscription;


    public RewardsPresenter(AchievementsCallback view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadAchievements() {

        // Unsubscribe from any already running subscriptions.
        if (subscription != null && !subscription.c())
            subscription.f();

        subscription = new k_2<RewardsResponse>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void d(RewardsResponse rewardsResponse) {

                // Both lists are delivered only for "achievementsFound", minor before major. Any
                // other message or an error leaves the view unchanged.
                if (rewardsResponse.getMessage().equalsIgnoreCase("achievementsFound")) {
                    view.onMinorAchievementsLoaded(rewardsResponse.getMinorAchievements());
                    view.onMajorAchievementsLoaded(rewardsResponse.getMajorAchievements());
                }
            }
        };


        OkHttpRequests.getRequest(ApiUrls.achievementsUrl, RewardsResponse.class)
                .V(ey.a_2.c())
                .I(a_2.b())
                .R(subscription);
    }
}
