package com.ixbelio.android.presenter;

import android.app.Activity;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.RewardsResponse;

import api.endpoints.ApiUrls;

import app.ui.listeners.AchievementsCallback;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class RewardsPresenter extends BasePresenter {

    private final AchievementsCallback view;
    private final Activity activity;

    /**
     * Holds the subscriber of the latest load. loadAchievements replaces it on every call.
     */
    private Subscriber<RewardsResponse> subscription;


    public RewardsPresenter(AchievementsCallback view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadAchievements() {

        // Unsubscribe from any already running subscriptions.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        subscription = new Subscriber<RewardsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(RewardsResponse rewardsResponse) {

                // Both lists are delivered only for "achievementsFound", minor before major. Any
                // other message or an error leaves the view unchanged.
                if (rewardsResponse.getMessage().equalsIgnoreCase("achievementsFound")) {
                    view.onMinorAchievementsLoaded(rewardsResponse.getMinorAchievements());
                    view.onMajorAchievementsLoaded(rewardsResponse.getMajorAchievements());
                }
            }
        };


        OkHttpRequests.getRequest(ApiUrls.achievementsUrl, RewardsResponse.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }
}
