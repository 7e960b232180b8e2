package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseRewardHistory;

import api.endpoints.ApiUrls;

import qx.e_2;

public class RewardHistoryRepository {

    private e_2<ResponseRewardHistory> fetchRewardHistory() {
        return OkHttpRequests.getRequest(ApiUrls.taskHistoryUrl, ResponseRewardHistory.class);
    }

    /**
     * Public entry point. Every call goes through getRequest again for the task history URL.
     */
    public e_2<ResponseRewardHistory> getRewardHistory() {
        return fetchRewardHistory();
    }
}
