package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseRewardHistory;

import api.endpoints.ApiUrls;

import rx.Observable;

public class RewardHistoryRepository {

    private Observable<ResponseRewardHistory> fetchRewardHistory() {
        return OkHttpRequests.getRequest(ApiUrls.taskHistoryUrl, ResponseRewardHistory.class);
    }

    /**
     * Public entry point. Every call goes through getRequest again for the task history URL.
     */
    public Observable<ResponseRewardHistory> getRewardHistory() {
        return fetchRewardHistory();
    }
}
